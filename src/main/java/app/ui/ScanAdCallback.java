/*
 * Load callback for the interstitial started on the scanner screen. A failure clears the ad,
 * closes the progress dialog and reveals nextQuestionText, then after two seconds opens the result
 * screen and finishes the scanner. A success closes the dialog, shows the ad and hands its later
 * events to the scanner's adListener.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.AdLoadCallback;

import com.galdenix.myagecalcu.Bits_Result_Activity;
import com.galdenix.myagecalcu.Bits_Scanner;

import a2.AdResult;
import j2.InterstitialLoader;

/**
 * Interstitial load callback for the scanner screen.
 * @see Bits_Scanner
 */

public class ScanAdCallback extends AdLoadCallback {
    public final Bits_Scanner scanner;

    public ScanAdCallback(Bits_Scanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onAdFailedToLoad(AdResult adError) {
        scanner.interstitialAd = null;
        scanner.progressDialog.dismiss();
        scanner.nextQuestionText.setVisibility(View.VISIBLE);

        // The 2000 ms delay leaves the revealed text on screen briefly before the switch;
        // Handler() with no argument posts to the current thread's looper.
        new Handler().postDelayed(() -> {
            scanner.startActivity(new Intent(scanner, Bits_Result_Activity.class));
            scanner.finish();
        }, 2000);
    }

    @Override
    public void onAdLoaded(Object ad) {
        scanner.interstitialAd = (InterstitialLoader) ad;
        scanner.progressDialog.dismiss();
        InterstitialLoader interstitialLoader = scanner.interstitialAd;
        if (interstitialLoader != null) {
            interstitialLoader.show(scanner);
        }
        scanner.interstitialAd.setAdListener(scanner.adListener);
    }
}
