/*
 * Full-screen thank-you screen that shows a native ad in ad_layouttx through NativeAdHelper, plus
 * an OK button that closes the app's task.
 */
package com.galdenix.myagecalcu;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.NativeAdHelper;

public class Bits_ThankyouActivity extends AppCompatActivity {
    public ImageView okButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bits_thankyou_activity);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.ad_layouttx);
        okButton = (ImageView)findViewById(R.id.ok);
        NativeAdHelper.showNativeAd(this, adContainer);



        okButton.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                finish();
                // finishAffinity also finishes every activity below this one in the task, so the
                // whole app closes, not just this screen.
                finishAffinity();

            }
        });
    }

}
