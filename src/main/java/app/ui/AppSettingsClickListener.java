/*
 * Closes the given dialog, then opens the system's application details screen for the picker's own
 * package, where the user can change this app's settings such as its permissions.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.galdenix.myagecalcu.Bits_Image_Picker;

/**
 * Dismisses the dialog and opens this app's details in the system settings.
 */

public class AppSettingsClickListener implements View.OnClickListener {

    public final Bits_Image_Picker picker;
    public final Dialog dialog;

    public AppSettingsClickListener(Bits_Image_Picker picker, Dialog dialog) {
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI has the form package:<name>, built from the picker's package name; the
        // details screen uses it to decide which app to show.
        i.setData(Uri.fromParts("package", picker.getPackageName(), null));
        picker.startActivity(i);
    }
}
