// Stand-in for the in-app update library's manager: asks the store and keeps its answer.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

public class InAppUpdateManager {
    public static InAppUpdateManager l;
    public final Activity activity;
    public final int requestCode;
    public s4.e_2 b;
    public String d;
    public String e;
    public int f;
    public boolean g;
    public c_2 h;
    public int updateAvailability;

    public interface c_2 {
    }

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.b = new s4.e_2(activity);
    }

    public void j() {
        // The snackbar only shows for a downloaded update, and the store stand-in offers none.
    }
}
