// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package androidx.activity.result;

import a2.AdResult;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(AdResult adError);

    public abstract void onAdLoaded(Object ad);
}
