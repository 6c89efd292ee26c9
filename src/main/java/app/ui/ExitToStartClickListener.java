/*
 * Click handler that opens the start screen and finishes the exit screen, so the exit screen is
 * removed from the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galdenix.myagecalcu.Bits_ExitActivity;
import com.galdenix.myagecalcu.Bits_StartActivity;

public class ExitToStartClickListener implements View.OnClickListener {
    public final Bits_ExitActivity activity;
    public ExitToStartClickListener(Bits_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Bits_StartActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
