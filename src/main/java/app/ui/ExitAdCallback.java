/*
 * Receives the result of the interstitial load started from the exit screen. On failure it clears
 * the activity's ad, closes the progress dialog, opens the thank-you screen and finishes the exit
 * screen. On success it closes the dialog, shows the ad and attaches the activity's adListener,
 * which handles the ad's later events.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.AdLoadCallback;

import com.galdenix.myagecalcu.Bits_ExitActivity;
import com.galdenix.myagecalcu.Bits_ThankyouActivity;

import a2.AdResult;
import j2.InterstitialLoader;

public class ExitAdCallback extends AdLoadCallback {
    public final Bits_ExitActivity activity;

    public ExitAdCallback(Bits_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdResult adError) {
        activity.interstitialAd = null;
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity, Bits_ThankyouActivity.class);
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
        // The listener is attached after show() and read from the activity, so the activity
        // decides what happens once the ad is closed.
        activity.interstitialAd.setAdListener(activity.adListener);
    }
}
