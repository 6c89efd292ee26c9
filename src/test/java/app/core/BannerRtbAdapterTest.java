package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import client.AdRequestParcel;
import client.ClientRegistry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wrappers.ObjectHolder;

@RunWith(RobolectricTestRunner.class)
public class BannerRtbAdapterTest {
    final Context context = RuntimeEnvironment.getApplication();
    final BannerRtbAdapter adapter = new BannerRtbAdapter(context, new BannerComponentFactory());
    final AdSizeSpec size = new AdSizeSpec(320, 50);
    final LoadRequest request = new LoadRequest(new LoadDetails(new RequestParameters(null, size)));
    final Dispatcher dispatcher = new Dispatcher();
    final ValueHolder holder = new ValueHolder(new Adapter(), dispatcher, "tag");
    final View view = new View(context);
    final InterscrollerAd interscroller = interscroller(view, false);
    final List<String> calls = new ArrayList<>();

    static class Dispatcher implements EventDispatcher, AdapterEventListener, RenderListener {
        AdLoadListener listener;

        public void dispatch(int event) {}

        public void setAdListener(AdLoadListener listener) {
            this.listener = listener;
        }
    }

    class Adapter implements RtbAdapter {
        public void prepare(Object settings) throws RemoteException {
            if (settings == null) throw new RemoteException("down");
            calls.add("prepare " + settings);
        }

        public void loadBannerAd(String bid, String bundle, AdRequestParcel r, ObjectHolder c, BannerLoadCallback cb, AdapterEventListener l, AdSizeSpec s) {
            calls.add("banner " + bid + " " + bundle + " " + (c.value == context && l == dispatcher && s == size));
            cb.onBannerLoaded(new ObjectHolder(view));
        }

        public void loadInterscrollerAd(String bid, String bundle, AdRequestParcel r, ObjectHolder c, BannerLoadCallback cb, AdapterEventListener l, AdSizeSpec s) {
            calls.add("interscroller " + bid);
            cb.onInterscrollerLoaded(interscroller);
        }
    }

    static InterscrollerAd interscroller(View view, boolean deferred) {
        return new InterscrollerAd() {
            public ObjectHolder getView() throws RemoteException {
                if (deferred && view == null) throw new RemoteException("down");
                return new ObjectHolder(view);
            }

            public boolean isDeferred() {
                return deferred;
            }
        };
    }

    AdResponseInfo response(Object settings, boolean isInterscroller) {
        return new AdResponseInfo(settings, isInterscroller, "bid", new JSONObject(Map.of("k", "v")), List.of(size));
    }

    @After
    public void resetFlags() {
        ClientRegistry.instance.flags.values.clear();
    }

    @Test
    public void loadAdPreparesAdapterAndLoadsBanner() throws Exception {
        adapter.loadAd(request, response("settings", true), holder);
        assertEquals(List.of("prepare settings", "banner bid {\"k\":\"v\"} true"), calls);
        assertSame(view, adapter.bannerView);
    }

    @Test
    public void loadAdBranches() throws Exception {
        ClientRegistry.instance.flags.values.put(Flags.INTERSCROLLER_ENABLED, true);
        adapter.loadAd(request, response("s", true), holder);
        assertSame(interscroller, adapter.interscrollerView);
        adapter.loadAd(request, response("s", false), holder);
        assertEquals("interscroller bid", calls.get(1));
        assertTrue(calls.get(3).startsWith("banner"));
        AdapterException e = assertThrows(AdapterException.class, () -> adapter.loadAd(request, response(null, false), holder));
        assertTrue(e.getCause() instanceof RemoteException);
    }

    @Test
    public void renderAdPutsBannerViewInComponent() throws Exception {
        adapter.bannerView = view;
        BannerAd ad = (BannerAd) adapter.renderAd(request, response("s", true), holder);
        assertSame(view, ad.container.getChildAt(0));
        assertSame(ad, dispatcher.listener);
        assertEquals("tag", ad.loadContext.tag);
    }

    @Test
    public void renderAdInterscrollerBranches() throws Exception {
        ClientRegistry.instance.flags.values.put(Flags.INTERSCROLLER_ENABLED, true);
        adapter.interscrollerView = interscroller;
        BannerAd ad = (BannerAd) adapter.renderAd(request, response("s", true), holder);
        assertSame(view, ad.container.getChildAt(0));
        assertEquals(0, view.getWidth());

        View deferred = new View(context);
        adapter.interscrollerView = interscroller(deferred, true);
        ad = (BannerAd) adapter.renderAd(request, response("s", true), holder);
        assertSame(deferred, ad.container.getChildAt(0));
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals((int) (320 * density), deferred.getWidth());
        assertEquals((int) (50 * density), deferred.getHeight());

        adapter.interscrollerView = interscroller(null, false);
        assertThrows(AdapterException.class, () -> adapter.renderAd(request, response("s", true), holder));
        adapter.interscrollerView = interscroller(null, true);
        AdapterException e = assertThrows(AdapterException.class, () -> adapter.renderAd(request, response("s", true), holder));
        assertTrue(e.getCause() instanceof RemoteException);
    }
}
