// Stand-in for Facebook Audience Network's initialiser: there is no ad server to reach.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    /**
     * Only sets the flag here, whereas Audience Network's initialize starts SDK setup.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
