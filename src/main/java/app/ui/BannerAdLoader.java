package app.ui;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galdenix.myagecalcu.R;

/**
 * Adds a Facebook banner to the container and requests an ad for it.
 */
public class BannerAdLoader {

    public static void load(Activity activity, LinearLayout container) {
        AdView bannerAd = new AdView(activity, activity.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        container.addView(bannerAd);
        bannerAd.loadAd();
    }
}
