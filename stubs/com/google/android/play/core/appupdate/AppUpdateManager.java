// Stand-in for Play Core's AppUpdateManager: there is no store, so no update is available.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Resolves to a bare code, not Play Core's AppUpdateInfo.
     */
    public Task getAppUpdateInfo() {
        return new Task(UPDATE_NOT_AVAILABLE);
    }
}
