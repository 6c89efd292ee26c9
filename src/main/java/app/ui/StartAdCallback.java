/*
 * Load callback for the interstitial requested from the start screen on the way to the image
 * picker. On failure it clears the ad, closes the progress dialog, opens Bits_Image_Picker and
 * finishes the start screen. On success it closes the dialog, shows the ad and attaches
 * imagePickerAdListener for the ad's later events.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.AdLoadCallback;

import com.galdenix.myagecalcu.Bits_Image_Picker;
import com.galdenix.myagecalcu.Bits_StartActivity;

import a2.AdResult;
import j2.InterstitialLoader;

/**
 * Interstitial load callback for the start activity.
 * @see Bits_StartActivity
 */

public class StartAdCallback extends AdLoadCallback {
    public final Bits_StartActivity activity;

    public StartAdCallback(Bits_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdResult adError) {
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity, Bits_Image_Picker.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onAdLoaded(Object ad) {
        activity.interstitialAd = (InterstitialLoader) ad;
        activity.progressDialog.dismiss();
        InterstitialLoader interstitialLoader = activity.interstitialAd;
        if (interstitialLoader != null) {
            interstitialLoader.show(activity);
        }
        // The listener is attached after show(), so navigation after a shown ad depends on the
        // activity's imagePickerAdListener.
        activity.interstitialAd.setAdListener(activity.imagePickerAdListener);
    }
}
