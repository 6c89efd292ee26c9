package app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.galdenix.myagecalcu.R;

import java.util.Arrays;

/**
 * Requests a Facebook native ad and, once it loads, shows it in the container; the container
 * is hidden when none loads.
 */
public class NativeAdHelper {

    public static void showNativeAd(Activity activity, LinearLayout container) {
        NativeAd nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adUnit = LayoutInflater.from(activity).inflate(R.layout.native_ad_unit, container, false);
                TextView title = adUnit.findViewById(R.id.native_ad_title);
                title.setText(nativeAd.getAdvertiserName());
                ((TextView) adUnit.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
                Button callToAction = adUnit.findViewById(R.id.native_ad_call_to_action);
                callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                callToAction.setText(nativeAd.getAdCallToAction());
                container.removeAllViews();
                container.addView(adUnit);
                nativeAd.registerViewForInteraction(adUnit, (MediaView) adUnit.findViewById(R.id.native_ad_media),
                        (MediaView) adUnit.findViewById(R.id.native_ad_icon), Arrays.asList(title, callToAction));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        }));
    }
}
