/*
 * On click, shows a progress dialog on the exit activity and starts an interstitial load with a
 * default request; ExitAdCallback later dismisses that dialog and navigates away.
 */
package app.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.galdenix.myagecalcu.Bits_ExitActivity;

import a2.InterstitialRequest;
import j2.InterstitialLoader;

public class ExitAdClickListener implements View.OnClickListener {
    public final Bits_ExitActivity activity;

    public ExitAdClickListener(Bits_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is stored on the activity before the load begins, because ExitAdCallback
        // dismisses it through that field in both outcomes.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Ads Loading..please wait..");
        activity.progressDialog.show();
        InterstitialRequest request = new InterstitialRequest(new InterstitialRequest.InterstitialRequestBuilder());
        InterstitialLoader.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new ExitAdCallback(this.activity));
    }
}
