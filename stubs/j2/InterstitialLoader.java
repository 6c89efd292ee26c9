// Stand-in for Google Mobile Ads' InterstitialAd: with no ad server, every load ends in "no fill".
package j2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a2.AdResult;
import a2.InterstitialRequest;

import androidx.activity.result.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialLoader {
    public FullScreenContentCallback adListener;

    public static void load(Context context, String adUnitId, InterstitialRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdResult(3, "No fill.")));
    }

    /**
     * Does nothing, as no ad ever loads; the SDK's show displays the ad.
     */
    public void show(Activity activity) {
    }

    public void setAdListener(FullScreenContentCallback adListener) {
        this.adListener = adListener;
    }
}
