package app.ui;

import android.content.Intent;

import androidx.activity.result.AdLoadCallback;

import com.galdenix.myagecalcu.Bits_MainActivity;
import com.galdenix.myagecalcu.Bits_StartActivity;

import a2.AdResult;
import j2.InterstitialLoader;

/**
 * Interstitial load callback for the start screen's first button.
 */

public class MainAdCallback extends AdLoadCallback {
    public final Bits_StartActivity activity;

    public MainAdCallback(Bits_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdResult adError) {
        // Failure still moves on: the age calculator opens and this one finishes, so the user is not
        // left waiting.
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity, Bits_MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The loaded object must be an InterstitialLoader, otherwise the cast throws.
        activity.interstitialAd = (InterstitialLoader) ad;
        activity.progressDialog.dismiss();
        InterstitialLoader interstitialLoader = activity.interstitialAd;
        if (interstitialLoader != null) {
            interstitialLoader.show(activity);
        }
        // The activity's mainAdListener is attached after show() and handles the ad's later events.
        activity.interstitialAd.setAdListener(activity.mainAdListener);
    }
}
