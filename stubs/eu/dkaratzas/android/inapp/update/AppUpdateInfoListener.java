// Stand-in for the in-app update library's success listener: the manager takes the store's answer.
package eu.dkaratzas.android.inapp.update;

import com.google.android.play.core.tasks.OnSuccessListener;

public class AppUpdateInfoListener implements OnSuccessListener {
    public final InAppUpdateManager manager;
    public final boolean checkForUpdate;

    public AppUpdateInfoListener(InAppUpdateManager manager, boolean checkForUpdate) {
        this.manager = manager;
        this.checkForUpdate = checkForUpdate;
    }

    @Override
    public void onSuccess(Object updateAvailability) {
        manager.updateAvailability = (Integer) updateAvailability;
    }
}
