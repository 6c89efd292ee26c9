/*
 * Listens to the result screen's Audience Network interstitial. The displayed, dismissed, error
 * and loaded callbacks each first dismiss the static Bits_Result_Activity.adDialog. A load shows
 * the ad. Either closing the ad or a load error opens the image picker and finishes the result
 * screen, so the user moves on whether or not the ad appears.
 */
package app.ui;

import android.content.Intent;

import com.galdenix.myagecalcu.Bits_Image_Picker;
import com.galdenix.myagecalcu.Bits_Result_Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the Facebook Audience Network interstitial ad.
 * @see Bits_Result_Activity#interstitialAd
 */

public class ResultInterstitialListener implements InterstitialAdListener {

    public final Bits_Result_Activity activity;

    public ResultInterstitialListener(Bits_Result_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Bits_Result_Activity.adDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Bits_Result_Activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity, Bits_Image_Picker.class));
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Ad error callback
        Bits_Result_Activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity, Bits_Image_Picker.class));
        activity.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Bits_Result_Activity.adDialog.dismiss();

        // Show the ad
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
