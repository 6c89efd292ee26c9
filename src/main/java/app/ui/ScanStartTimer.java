package app.ui;

import android.os.CountDownTimer;

import com.galdenix.myagecalcu.Bits_Scanner;

/**
 * Plays the scanner's tick sound on every countdown tick.
 */

public class ScanStartTimer extends CountDownTimer {

    public final Bits_Scanner scanner;

    public ScanStartTimer(Bits_Scanner scanner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scanner = scanner;
    }

    @Override
    public void onFinish() {
        // Do nothing here
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Plays once per countdown interval; onFinish adds no sound after the last tick.
        scanner.secondSound.start();
    }
}
