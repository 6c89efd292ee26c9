/*
 * Handles the start screen's native ad events from the Audience Network library. When the ad the
 * activity currently holds finishes loading, it shows the ad area and inflates the ad unit layout
 * into the activity's container. It then adds the ad options view, fills the text views and button
 * from the ad, and registers the views for interaction. A load for any other ad only hides the
 * area. The error, click, impression and media callbacks take no action.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdenix.myagecalcu.Bits_StartActivity;
import com.galdenix.myagecalcu.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener for the native Facebook ad of {@link Bits_StartActivity}.
 * If successfully loaded, inflates the ad unit and binds its views.
 */
public class NativeAdBinder implements NativeAdListener {

    public final Bits_StartActivity activity;

    public NativeAdBinder(Bits_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Native ad failed to load
        // Do nothing
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Hide the ad area unless the loaded ad is the current one
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // The callback's ad differs from activity.nativeAd, or that field is null, so a stale
            // load cannot fill the views.
            activity.adStartLayout.setVisibility(View.GONE);
            return;
        }
        activity.adStartLayout.setVisibility(View.VISIBLE);
        // Unregistering first releases views from any earlier registration before the same ad is
        // bound again.
        activity.nativeAd.unregisterView();

        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container_start);
        // The static Bits_StartActivity.currentActivity is used as the context here, not the
        // listener's activity. attachToRoot is false, so the unit is added to the container on the
        // next line.
        LayoutInflater inflater = LayoutInflater.from(Bits_StartActivity.currentActivity);
        activity.placeholderLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.placeholderLayout);

        // The options container is found in the activity, not in the inflated unit, and
        // removeAllViews leaves it holding a single options view.
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Bits_StartActivity.currentActivity, activity.nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = activity.placeholderLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.placeholderLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.placeholderLayout.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = activity.placeholderLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.placeholderLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        TextView nativeAdBody = activity.placeholderLayout.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        TextView socialContext = activity.placeholderLayout.findViewById(R.id.native_ad_social_context);
        socialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action, and
        // its text is still set.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the title and the call-to-action button for clicks
        activity.nativeAd.registerViewForInteraction(activity.placeholderLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked. Do nothing
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }
}
