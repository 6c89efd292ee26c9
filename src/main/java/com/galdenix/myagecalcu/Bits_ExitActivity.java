/*
 * Exit-confirmation screen that inflates its layout, asks BannerAdLoader to fill the ad container,
 * and attaches listeners to the yes button, the no button and the privacy-policy row. Each
 * listener is built with this activity. The back key returns to the start screen and closes this
 * one. adListener holds the full-screen ad callbacks, and one of them leads to the thank-you
 * screen.
 */
package com.galdenix.myagecalcu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.BannerAdLoader;
import app.ui.ExitAdClickListener;
import app.ui.ExitToStartClickListener;
import app.ui.RateAppClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class Bits_ExitActivity extends AppCompatActivity {
    public static final int defaultCode;
    public TextView noButton;
    public ProgressDialog progressDialog;
    public j2.InterstitialLoader interstitialAd;
    /**
     * Both callbacks dismiss progressDialog, so it must be assigned before either one fires. Only
     * onAdDismissedFullScreenContent() moves on to the thank-you screen and finishes this one.
     * onAdShowedFullScreenContent() leaves the user here.
     */
    public FullScreenContentCallback adListener = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Bits_ExitActivity.this.progressDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");
            Bits_ExitActivity.this.startActivity(new Intent(Bits_ExitActivity.this, Bits_ThankyouActivity.class));
            Bits_ExitActivity.this.finish();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Bits_ExitActivity.this.progressDialog.dismiss();
            Log.d("TAG12", "The ad was dismissed.");
        }
    };

    static {
        defaultCode = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bits_activity_exit);
        // The banner request needs the container view, so it runs after setContentView() has
        // inflated the layout.
        BannerAdLoader.load(this, (LinearLayout) findViewById(R.id.ad_layoutexit));
        TextView yesButton = (TextView) findViewById(R.id.btnYes);
        this.noButton = (TextView) findViewById(R.id.btnNo);
        // Each click listener gets this activity as its argument; the fields it may read are
        // public.
        yesButton.setOnClickListener(new ExitAdClickListener(this));
        ((LinearLayout) findViewById(R.id.txtPrivacyPolicy)).setOnClickListener(new RateAppClickListener(this));
        this.noButton.setOnClickListener(new ExitToStartClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the start screen, not to whichever screen opened this one, and
        // finish() drops this screen from the back stack.
        startActivity(new Intent(this, Bits_StartActivity.class));
        finish();
    }
}
