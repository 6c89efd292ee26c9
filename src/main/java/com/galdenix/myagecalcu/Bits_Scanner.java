/*
 * Scanning screen shown after a crop. It sizes a container to the full display width and the
 * height divided by 1.4, and shows the photo that Bits_Image_Picker stored in its static field. It
 * runs a five-second countdown by setting CountdownAnimator's fields directly and posting its tick
 * runnable at once and then once per second. onCountdownFinished, the listener callback, reveals
 * the check-results card and plays a sound. A tap on that card shows a progress dialog and
 * requests an interstitial, whose adListener leads to the result screen. onDestroy stops the ticks
 * and the ScanStartTimer and releases the player.
 */
package com.galdenix.myagecalcu;

import a2.InterstitialRequest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.ScanAdCallback;
import app.ui.ScanStartTimer;

public class Bits_Scanner extends Activity implements CountdownAnimator.CountdownListener{
    public static final int initialCode;
    public Animation animation;
    public ImageView scanImage;
    public RelativeLayout scannerContainer;
    public int scannerHeight;
    public int scannerWidth;
    public ImageView selectedImage;
    public MediaPlayer sound;
    public ImageView iconImage;
    public LinearLayout counterLayout;
    public CardView checkResultsCard;
    public MediaPlayer secondSound;
    public Animation bounceAnimation;
    public CountdownAnimator countdownTimer;
    public ScanStartTimer scanStartTimer;
    public TextView countdownText,fieldText,nextQuestionText;
    public ProgressDialog progressDialog;
    public j2.InterstitialLoader interstitialAd;
    /**
     * Passed to setLooping, so while it stays FALSE the sound plays once each time the countdown
     * finishes.
     */
    public Boolean loaded = Boolean.FALSE;
    /**
     * onAdDismissedFullScreenContent() shows nextQuestionText, then opens the result screen after
     * 2 s and finishes this one. onAdShowedFullScreenContent() only dismisses the dialog. Both need
     * progressDialog, which is set on the check-results tap.
     */
    public FullScreenContentCallback adListener = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Bits_Scanner.this.progressDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");
            Bits_Scanner.this.nextQuestionText.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bits_Scanner.this.startActivity(new Intent(Bits_Scanner.this, Bits_Result_Activity.class));
                    Bits_Scanner.this.finish();
                }
            }, 2000L);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Bits_Scanner.this.progressDialog.dismiss();
            Log.d("TAG12", "The ad was dismissed.");
        }
    };

    static {

        initialCode = 0;
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bits_scanner);
        this.selectedImage = findViewById(R.id.selected_image);
        this.scannerContainer = findViewById(R.id.Scanner_Container);
        nextQuestionText = findViewById(R.id.next_Q);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getRealSize(point);
        } catch (NoSuchMethodError e) {
            defaultDisplay.getSize(point);
        }
        this.scannerWidth = point.x;
        // For example, 1080 x 2400 gives a 1080 x 1714 container, since 2400 / 1.4 ≈ 1714.29 is
        // truncated to an int.
        this.scannerHeight = (int) (point.y / 1.4d);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.scannerWidth, this.scannerHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, 2);
        this.scannerContainer.setLayoutParams(layoutParams);
        // Shows the static bitmap set by Bits_Image_Picker; if none was set, the view shows
        // nothing.
        this.selectedImage.setImageBitmap(Bits_Image_Picker.photoBitmap);
        this.fieldText = (TextView) findViewById(R.id.mTextField);
        this.countdownText = (TextView) findViewById(R.id.textView);
        this.countdownTimer = new CountdownAnimator(this.countdownText, Integer.parseInt("5"));
        CountdownAnimator countdownAnimator = this.countdownTimer;
        // Registers this activity so the animator can call onCountdownFinished.
        countdownAnimator.listener = this;
        // Shrinks from full size to nothing around the view's centre while the alpha part fades it
        // out.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // false means the children keep their own interpolators instead of sharing one.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        countdownAnimator.fadeAnimation = animationSet;
        // A set whose children have no duration reports 0, so the fade then lasts one second.
        if (countdownAnimator.fadeAnimation.getDuration() == 0) {
            countdownAnimator.fadeAnimation.setDuration(1000L);
        }
        countdownAnimator.startSeconds = Integer.parseInt("5");
        // Pending ticks are removed first so that no earlier runs remain queued alongside the new
        // ones.
        countdownAnimator.handler.removeCallbacks(countdownAnimator.tickRunnable);
        countdownAnimator.countdownView.setText("" + countdownAnimator.startSeconds);
        countdownAnimator.countdownView.setVisibility(View.VISIBLE);
        countdownAnimator.secondsRemaining = countdownAnimator.startSeconds;
        // One post now and one at each whole second gives six runs for a start of 5: at 0 s and at
        // 1 to 5 s.
        countdownAnimator.handler.post(countdownAnimator.tickRunnable);
        // One tick per second until the countdown reaches zero
        for (int second = 1; second <= countdownAnimator.startSeconds; second++) {
            countdownAnimator.handler.postDelayed(countdownAnimator.tickRunnable, ((long) second) * 1000);
        }
        // Built with this activity, a 5000 ms length and a 1000 ms step, matching the five-second
        // countdown.
        this.scanStartTimer = new ScanStartTimer(this, 5000L, 1000L);
        this.scanStartTimer.start();
        this.scanImage = (ImageView) findViewById(R.id.ImageView1);
        this.iconImage = (ImageView) findViewById(R.id.Img_icon);
        this.counterLayout = (LinearLayout) findViewById(R.id.counter_text);
        this.checkResultsCard = (CardView) findViewById(R.id.check_results);
        // Hidden until onCountdownFinished makes it visible.
        this.checkResultsCard.setVisibility(View.GONE);
        this.secondSound = MediaPlayer.create(this, R.raw.second);
        this.bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_animation);
        this.checkResultsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bits_Scanner.this.progressDialog = new ProgressDialog(Bits_Scanner.this);
                Bits_Scanner.this.progressDialog.setMessage("Ads Loading..please wait..");
                Bits_Scanner.this.progressDialog.show();
                // The request is built from a builder with no options set. The load result goes to
                // ScanAdCallback, which receives this activity.
                InterstitialRequest.InterstitialRequestBuilder requestBuilder = new InterstitialRequest.InterstitialRequestBuilder();
                InterstitialRequest adRequest = new InterstitialRequest(requestBuilder);
                j2.InterstitialLoader.load(Bits_Scanner.this, "YOUR_AD_UNIT_ID", adRequest, new ScanAdCallback(Bits_Scanner.this));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticks play the sound, so they stop before the player is freed.
        this.countdownTimer.handler.removeCallbacks(this.countdownTimer.tickRunnable);
        this.scanStartTimer.cancel();
        this.secondSound.release();
    }

    /**
     * Called through the listener set in onCreate when the countdown ends.
     */
    @Override
    public void onCountdownFinished() {
        // Clears the last number and sets the text size to 35 sp.
        this.countdownText.setText("");
        this.countdownText.setTextSize(35.0f);
        this.counterLayout.setVisibility(View.VISIBLE);
        this.iconImage.setVisibility(View.GONE);
        this.checkResultsCard.setVisibility(View.VISIBLE);
        this.secondSound.setLooping(loaded);
        this.secondSound.start();
    }

}
