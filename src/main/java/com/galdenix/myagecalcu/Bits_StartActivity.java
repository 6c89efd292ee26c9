/*
 * Home screen that comes up after the splash. onCreate hooks up the in-app update manager, loads a
 * banner and a native ad when a network is up, starts Mobile Ads and wires four buttons: rate us,
 * a popup menu and two image buttons. Each image button shows a progress dialog and loads an
 * interstitial, with MainAdCallback or StartAdCallback handling the result. The two
 * FullScreenContentCallback fields dismiss that shared progressDialog, and when an ad is dismissed
 * they go on to the main screen or the image picker. Back goes to the exit screen, and onDestroy
 * clears the static update manager and destroys both ads.
 */
package com.galdenix.myagecalcu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import app.ui.MainAdCallback;
import app.ui.NativeAdBinder;
import app.ui.StartAdCallback;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import androidx.appcompat.app.AppCompatActivity;

import eu.dkaratzas.android.inapp.update.AppUpdateInfoListener;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.Map;

public class Bits_StartActivity extends AppCompatActivity implements   InAppUpdateManager.InAppUpdateHandler {
    /**
     * Set in onCreate to the newest instance of this screen.
     */
    public   static  Activity currentActivity ;
    public ImageView secondImageView,rateUsButton, firstImageView,menuButton;
    /**
     * Made anew on each image-button click and dismissed by the full-screen callbacks, so those
     * callbacks rely on a click having come first.
     */
    public ProgressDialog progressDialog;

    public Animation blinkAnimation;



    public j2.InterstitialLoader interstitialAd;
    public LinearLayout adContainer,placeholderLayout;
    public RelativeLayout adStartLayout;
    /**
     * Kept in fields so onDestroy can destroy the banner and the native ad.
     */
    public AdView bannerAd;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bits_start_activity);

        firstImageView = (ImageView) findViewById(R.id.imageView);
        secondImageView = (ImageView) findViewById(R.id.imageView2);



        // The update manager lives in a static field, so it is created once per home screen and
        // cleared in onDestroy, where it would otherwise keep the finished activity.
        if(InAppUpdateManager.instance == null){
            //Get instance of the InAppUpdateManager
            InAppUpdateManager.instance = new InAppUpdateManager(this, 530);
        }
        // Set some custom messages
        InAppUpdateManager updateManager = InAppUpdateManager.instance;
        updateManager.resumeUpdates = true;
        updateManager.mode = 1;
        updateManager.snackBarMessage = "An update has just been downloaded.";
        // setupSnackbar runs once after the message is set and again after the action text, so the
        // last run sees both values.
        updateManager.setupSnackbar();
        updateManager.snackBarAction = "RESTART";
        updateManager.setupSnackbar();
        // This activity takes the update callbacks because it implements InAppUpdateHandler.
        updateManager.handler = Bits_StartActivity.this;
        // Check for an available update
        Task updateInfoTask = updateManager.appUpdateManager.getAppUpdateInfo();
        AppUpdateInfoListener updateInfoListener = new AppUpdateInfoListener(updateManager, true);
        // The listener runs on the main thread once the update-info request succeeds.
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfoListener);

        currentActivity = Bits_StartActivity.this;

        // loadAds checks the network again itself. Any exception it throws is printed and
        // swallowed, so the rest of the screen still builds.
        if (isNetworkAvailable()) {

            try {


                loadAds();



            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Logs each mediation adapter's class name, description and latency after
                    // initialization.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The blink animation is attached to the rate-us button so it plays on that view.
        blinkAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.blin);
        rateUsButton = (ImageView) findViewById(R.id.rateus);
        rateUsButton.setAnimation(blinkAnimation);

        menuButton = (ImageView) findViewById(R.id.ivmenu);


        rateUsButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                final String appPackageName = getPackageName();
                Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Bits_StartActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });
        firstImageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Each click replaces the earlier progressDialog reference, so the callbacks
                // dismiss the newest one.
                progressDialog = new ProgressDialog(Bits_StartActivity.this);
                progressDialog.setMessage("Ads Loading..please wait..");
                progressDialog.show();

                // Builds a default request. The load is asynchronous and its outcome goes to
                // MainAdCallback.
                a2.InterstitialRequest.InterstitialRequestBuilder requestBuilder = new a2.InterstitialRequest.InterstitialRequestBuilder();
                final a2.InterstitialRequest adRequest = new a2.InterstitialRequest(requestBuilder);

                j2.InterstitialLoader.load(Bits_StartActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new MainAdCallback(Bits_StartActivity.this));

            }
        });

        secondImageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                progressDialog = new ProgressDialog(Bits_StartActivity.this);
                progressDialog.setMessage("Ads Loading..please wait..");
                progressDialog.show();
                a2.InterstitialRequest.InterstitialRequestBuilder requestBuilder = new a2.InterstitialRequest.InterstitialRequestBuilder();
                final a2.InterstitialRequest adRequest = new a2.InterstitialRequest(requestBuilder);

                // Same flow as the first image, but the outcome goes to StartAdCallback.
                j2.InterstitialLoader.load(Bits_StartActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new StartAdCallback(Bits_StartActivity.this));

            }
        });


    }

    /**
     * Inflates R.menu.menu into the popup and shows it anchored at v. If the popup cannot be
     * shown, an IllegalStateException is thrown.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        SupportMenuInflater inflater = new SupportMenuInflater(this);
        inflater.inflate(R.menu.menu, popup.mMenu);

        if (!popup.mPopup.tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }

        popup.mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {

        };
    }



    /**
     * Loads ads only while a network is up. The banner is added only to an empty container, so
     * repeated calls do not stack banners, while a new native ad is built and loaded on every
     * call.
     */
    public final void loadAds() {

        if (isNetworkAvailable()) {
            adContainer = (LinearLayout) findViewById(R.id.linearAds);

            // For example, a container that already holds one child (the earlier banner) skips
            // this block, and only the native ad reloads.
            if (isNetworkAvailable() && adContainer.getChildCount() <= 0) {

                bannerAd = new AdView(this,  getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);


                // Add the ad view to the layout
                adContainer.addView(bannerAd);

                // Request an ad
                bannerAd.loadAd();
            }
            adStartLayout = (RelativeLayout) findViewById(R.id.ad_start);

            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
            NativeAdBase.NativeLoadAdConfig loadAdConfig = (NativeAdBase.NativeLoadAdConfig) nativeAd
                    .buildLoadAdConfig().withAdListener(new NativeAdBinder(this));

            nativeAd.loadAd(loadAdConfig);

            }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static manager makes the next onCreate create a new one bound to the new
        // activity, instead of reusing one that holds this finished screen.
        InAppUpdateManager.instance = null;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onBackPressed() {

        // Back opens the exit screen and finishes this one, so back does not return here.
        Intent a = new Intent(this, Bits_ExitActivity.class);
        startActivity(a);
        finish();

    }

    /**
     * Returns true only when the active network is connected or connecting. Any exception, such as
     * no active network info when offline, gives false.
     */
    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * onAdDismissedFullScreenContent() dismisses the progress dialog and moves on to the main screen.
     * onAdShowedFullScreenContent() only dismisses it, so the user stays here.
     */
    public FullScreenContentCallback mainAdListener = new FullScreenContentCallback() {



        @Override
        public void onAdDismissedFullScreenContent() {
            // Dismisses the dialog shown by the image click, then opens the main screen and
            // finishes, so back does not return here.
            progressDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");

            Intent intent = new Intent(Bits_StartActivity.this, Bits_MainActivity.class);
            startActivity(intent);
            finish();
        }
        @Override
        public void onAdShowedFullScreenContent() {
             // Dismissing here removes the loading dialog once the ad covers the screen.
             // Navigation waits for onAdDismissedFullScreenContent.
             progressDialog.dismiss();
           Log.d("TAG12", "The ad was dismissed.");
        }
    };


    /**
     * Same as mainAdListener, but onAdDismissedFullScreenContent() continues to the image picker.
     */
    public FullScreenContentCallback imagePickerAdListener = new FullScreenContentCallback() {

        @Override
        public void onAdDismissedFullScreenContent() {
            progressDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");

            // Dismissal leads to the image picker rather than the main screen, and this screen
            // finishes.
            Intent intent = new Intent(Bits_StartActivity.this, Bits_Image_Picker.class);
            startActivity(intent);
            finish();

        }
        @Override
        public void onAdShowedFullScreenContent() {
            progressDialog.dismiss();
            Log.d("TAG12", "The ad was dismissed.");
        }
    };

}
