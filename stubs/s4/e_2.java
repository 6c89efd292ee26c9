// Stand-in for Play Core's AppUpdateManager: there is no store, so no update is available.
package s4;

import android.content.Context;

import b5.j_2;

public class e_2 {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public j_2 a() {
        return new j_2(UPDATE_NOT_AVAILABLE);
    }
}
