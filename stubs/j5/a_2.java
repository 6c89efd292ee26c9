// Stand-in for the in-app update library's success listener: the manager takes the store's answer.
package j5;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

public class a_2 {
    public final InAppUpdateManager manager;
    public final boolean checkForUpdate;

    public a_2(InAppUpdateManager manager, boolean checkForUpdate) {
        this.manager = manager;
        this.checkForUpdate = checkForUpdate;
    }

    public void a(Object updateAvailability) {
        manager.updateAvailability = (Integer) updateAvailability;
    }
}
