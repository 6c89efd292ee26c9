// Stand-in for the in-app update library's manager: asks the store and keeps its answer.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class InAppUpdateManager {
    public static InAppUpdateManager instance;
    public final Activity activity;
    public final int requestCode;
    public AppUpdateManager appUpdateManager;
    public String snackBarMessage;
    public String snackBarAction;
    public int mode;
    public boolean resumeUpdates;
    public InAppUpdateHandler handler;
    public int updateAvailability;

    public interface InAppUpdateHandler {
    }

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.appUpdateManager = new AppUpdateManager(activity);
    }

    public void setupSnackbar() {
        // The snackbar only shows for a downloaded update, and the store stand-in offers none.
    }
}
