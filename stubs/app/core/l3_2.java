// Stand-in for Google Mobile Ads' MobileAds initialisation: no ad server, so the SDK itself is the one adapter it reports.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class l3_2 {
    public static void b(Context context, e2.c_2 listener) {
        long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, e2.a_2> statusMap = new HashMap<>();
            statusMap.put(l3_2.class.getName(), new e2.a_2("Initialized for " + context.getPackageName(), (int) (SystemClock.uptimeMillis() - start)));
            listener.a(new e2.b_2(statusMap));
        });
    }
}
