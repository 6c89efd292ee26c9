/*
 * Countdown that shows the remaining seconds in the scanner's fieldText on each tick. When it
 * ends, it shows "Scan Complete" and reveals the check-results card with the bounce animation.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.galdenix.myagecalcu.Bits_Scanner;

public class ScanCountdownTimer extends CountDownTimer {

    public final Bits_Scanner scanner;

    public ScanCountdownTimer(Bits_Scanner scanner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scanner = scanner;
    }

    @Override
    public void onFinish() {
        scanner.fieldText.setText("Scan Complete");
        scanner.checkResultsCard.setVisibility(View.VISIBLE);
        scanner.checkResultsCard.startAnimation(scanner.bounceAnimation);

    }

    @Override
    public void onTick(long millisUntilFinished) {
       // Integer division truncates, so 4999 ms remaining shows as 4.
       scanner.fieldText.setText(("Seconds Remaining: ") + millisUntilFinished / 1000);
    }
}
