package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galdenix.myagecalcu.Bits_ExitActivity;

public class RateAppClickListener implements View.OnClickListener {

    public final Bits_ExitActivity activity;

    public RateAppClickListener(Bits_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        // The market scheme opens only when an installed store app can handle it.
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
