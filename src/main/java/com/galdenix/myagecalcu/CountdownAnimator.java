/*
 * Shows a countdown in a TextView, with each tick fading the number out over one second. When the
 * count reaches zero, the view is hidden and, if a listener is set, the scanner steps start. The
 * listener must be a Bits_Scanner, because it is cast to one.
 */
package com.galdenix.myagecalcu;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import app.ui.ScanAnimationRunnable;
import app.ui.ScanCountdownTimer;

public class CountdownAnimator {
    public int startSeconds;
    /**
     * The value shown on the next tick. Each run with a positive value shows it and lowers it by
     * one.
     */
    public int secondsRemaining;
    public TextView countdownView;
    public Animation fadeAnimation;
    public Handler handler;
    public CountdownListener listener;

    public interface CountdownListener {
        void onCountdownFinished();
    }

    public CountdownAnimator(TextView countdownView, int startSeconds) {
        this.handler = new Handler();
        this.countdownView = countdownView;
        this.startSeconds = startSeconds;

        // Alpha goes from 1 to 0 over 1000 ms, so each number fades out fully within a second.
        fadeAnimation = new AlphaAnimation(1, 0);
        fadeAnimation.setDuration(1000);
    }

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // With secondsRemaining at 3, one run shows "3" and leaves 2. A run at 0 takes the
            // else branch.
            if (secondsRemaining > 0) {
                countdownView.setText(secondsRemaining + "");
                countdownView.startAnimation(fadeAnimation);
                secondsRemaining--;
            } else {
                countdownView.setVisibility(View.GONE);
                if (listener != null) {
                    // A 5000 ms timer with 1000 ms steps gives five ticks.
                    long scanDuration = 5000;
                    long scanInterval = 1000;

                    ((Bits_Scanner)listener).counterLayout.setVisibility(View.GONE);
                    ScanCountdownTimer scanTimer = new ScanCountdownTimer((Bits_Scanner)listener,scanDuration, scanInterval);
                    scanTimer.start();

                    // The listener is told only after the counter layout is hidden and the scan
                    // timer has started. After that, loaded is set and the scan animation is
                    // posted one second later.
                    listener.onCountdownFinished();
                    ((Bits_Scanner)listener).loaded = true;
                    ((Bits_Scanner)listener).scanImage.postDelayed(new ScanAnimationRunnable((Bits_Scanner)listener), 1000L);
                }
            }
        }
    };
}
