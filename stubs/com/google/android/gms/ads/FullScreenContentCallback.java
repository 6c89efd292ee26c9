// Stand-in for Google Mobile Ads' FullScreenContentCallback: the ad's dismissed and showed events.
package com.google.android.gms.ads;

/**
 * Lacks the failed-to-show, clicked and impression callbacks of the Google Mobile Ads class.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
