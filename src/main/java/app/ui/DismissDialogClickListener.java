/*
 * Click handler that only dismisses the dialog given to its constructor.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.galdenix.myagecalcu.Bits_Image_Picker;

/**
 * Dismisses the dialog when clicked.
 */
public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(Bits_Image_Picker picker, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
