/*
 * When scanner.loaded is true, starts the scan effect: it replaces any previous sound with a
 * looping scan sound, shows the scan image and moves it down from the icon's Y position to
 * scannerHeight. The animation's end listener stops and releases the sound again. When loaded is
 * false, run() does nothing.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.galdenix.myagecalcu.Bits_Scanner;
import com.galdenix.myagecalcu.R;

/**
 * Runs the scanning effect: plays the scan sound and moves the scan image.
 */
public class ScanAnimationRunnable implements Runnable {
    public final Bits_Scanner scanner;

    public ScanAnimationRunnable(Bits_Scanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        if (scanner.loaded) {
            try {
                // The old player is stopped before a new one is created, so its loop does not play
                // under the new one. Exceptions from a missing or released player are ignored so
                // the animation still starts.
                scanner.sound.stop();
                scanner.sound.release();
                scanner.sound.reset();
            } catch (Exception e) {
                // the previous player may be missing or already released
            }
            try {
                // MediaPlayer.create returns null when it fails; the calls after it then throw,
                // and the catch sets sound to null.
                scanner.sound = MediaPlayer.create(scanner, R.raw.scan_inprogress);
                scanner.sound.setLooping(true);
                scanner.sound.start();
            } catch (Exception e) {
                scanner.sound = null;
            }
            scanner.scanImage.setVisibility(View.VISIBLE);
// Initialize the translation fields
            scanner.animation = new TranslateAnimation(0, 0, scanner.iconImage.getY(), scanner.scannerHeight);
            // With 1300 ms per pass and a repeat count of 2 there are three passes, about 3.9 s in
            // total. fillAfter keeps the image at its end position.
            scanner.animation.setDuration(1300);
            scanner.animation.setFillAfter(true);
            scanner.animation.setRepeatCount(2);
            scanner.animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
// Do nothing here

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // loaded is checked again because the flag may change during the roughly 3.9 s
                    // run.
                    if (scanner.loaded) {
                        try {
                            scanner.sound.stop();
                            scanner.sound.release();
                            scanner.sound.reset();
                        } catch (Exception e) {
                            // the player may be missing or already released
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
// Do nothing here
                }
            });

            scanner.scanImage.startAnimation(scanner.animation);
        }
    }
}
