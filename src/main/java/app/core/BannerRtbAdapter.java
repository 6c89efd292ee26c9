/*
 * Loads and renders a bidding banner ad through the RtbAdapter held in a ValueHolder. loadAd
 * passes the adapter settings to prepare, then asks the adapter for either an interscroller ad or
 * a plain banner, handing it a BannerLoadCallback built with this adapter. renderAd later reads
 * interscrollerView or bannerView, which this class never assigns itself, so it depends on those
 * fields being set through that callback before it runs. The chosen view is wrapped in a
 * BannerComponent whose load listener is installed on the holder's dispatcher, and the component's
 * ad is returned.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;

import client.AdRequestParcel;
import client.ClientRegistry;
import wrappers.ObjectHolder;

public final class BannerRtbAdapter implements AdapterLoader {

    public View bannerView;
    public final Context context;
    public final BannerComponentFactory componentFactory;
    public InterscrollerAd interscrollerView;

    public BannerRtbAdapter(Context context, BannerComponentFactory componentFactory) {
        this.context = context;
        this.componentFactory = componentFactory;
    }

    @Override
    public final void loadAd(LoadRequest request, AdResponseInfo response, ValueHolder holder) throws AdapterException {
        try {
            ((RtbAdapter) holder.value).prepare(response.adapterSettings);
            // The interscroller path needs both the global flag and the response marking it as
            // interscroller; if either is false, the plain banner path below runs.
            if (((Boolean) ClientRegistry.instance.flags.getValue(Flags.INTERSCROLLER_ENABLED)).booleanValue() && response.isInterscroller) {
                RtbAdapter adapter = (RtbAdapter) holder.value;
                String bidResponse = response.bidResponse;
                String bundle = response.adapterConfig.toString();
                AdRequestParcel adRequest = ((RequestParameters) request.details.parameters).adRequest;
                // Takes the same arguments as the banner call below and differs only in the
                // adapter method; the return keeps the banner load from also running.
                adapter.loadInterscrollerAd(bidResponse, bundle, adRequest, new ObjectHolder(context), new BannerLoadCallback(this, holder), (AdapterEventListener) holder.dispatcher, ((RequestParameters) request.details.parameters).sizeInfo);
                return;
            }
            RtbAdapter bannerAdapter = (RtbAdapter) holder.value;
            String bannerBidResponse = response.bidResponse;
            String bannerBundle = response.adapterConfig.toString();
            AdRequestParcel bannerAdRequest = ((RequestParameters) request.details.parameters).adRequest;
            bannerAdapter.loadBannerAd(bannerBidResponse, bannerBundle, bannerAdRequest, new ObjectHolder(this.context), new BannerLoadCallback(this, holder), (AdapterEventListener) holder.dispatcher, ((RequestParameters) request.details.parameters).sizeInfo);
        } catch (RemoteException e) {
            throw new AdapterException(e);
        }
    }

    @Override
    public final Object renderAd(LoadRequest request, AdResponseInfo response, ValueHolder holder) throws AdapterException {
        View view;
        // Tests the same condition as loadAd, so the view is read from the field that matches the
        // load path that ran.
        if (((Boolean) ClientRegistry.instance.flags.getValue(Flags.INTERSCROLLER_ENABLED)).booleanValue() && response.isInterscroller) {
            boolean deferred;
            try {
                view = (View) ObjectHolder.unwrap(this.interscrollerView.getView());
                deferred = this.interscrollerView.isDeferred();
            } catch (RemoteException e) {
                throw new AdapterException(e);
            }
            if (view == null) {
                throw new AdapterException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
            }
            if (deferred) {
                // A deferred view is passed through InterscrollerLayoutTask on the default
                // executor, chained onto an already-completed null future; get() blocks this
                // thread until that task ends, and its result replaces the view.
                ResultFuture future = FutureUtils.transform(FutureUtils.immediateFuture(null), new InterscrollerLayoutTask(this, view, response), AdExecutors.defaultExecutor);
                try {
                    view = (View) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new AdapterException(e);
                }
            }
        } else {
            view = this.bannerView;
        }
        // Only the first entry of adSizes is used, so the response must carry at least one size;
        // the holder's tag and a CallbackTask with code 4 go in alongside the view.
        BannerComponent component = this.componentFactory.create(new AdLoadContext(request, response, holder.tag), new BannerViewConfig(view, null, new CallbackTask(holder, 4), (AdSizeSpec) response.adSizes.get(0)));
        component.getContainerController().setView(view);
        ((RenderListener) holder.dispatcher).setAdListener(component.getLoadListener());
        return component.getAd();
    }
}
