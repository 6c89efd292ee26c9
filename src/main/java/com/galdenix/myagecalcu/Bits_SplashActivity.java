package com.galdenix.myagecalcu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import androidx.appcompat.app.AppCompatActivity;

public class Bits_SplashActivity extends AppCompatActivity {
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bits_activity_splash);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        AudienceNetworkAds.initialize(this);
        // The start screen opens after a fixed 5000 ms delay. Finishing the splash keeps back from
        // returning to it. Leaving the splash earlier cancels the delay in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                Intent i = new Intent(Bits_SplashActivity.this, Bits_StartActivity.class);
                startActivity(i);


                finish();
            }
        }, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
