/*
 * Walks the launch path in Robolectric: resolves the launcher activity from the package manager,
 * runs it, and advances the main looper in two steps to pin the moment it moves on. It then starts
 * whatever activity the splash asked for and gathers the visible texts from its window for the
 * printed line. Finally it checks that this is the start screen, that the splash is finishing, and
 * that the ad network was initialized along the way.
 */
package com.galdenix.myagecalcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as a launcher does and prints the screen it reaches after the splash. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesStartScreenAfterFiveSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the class from the launch intent ties the test to the manifest rather than to a
        // named splash class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // After 4900 ms nothing may have started, and after 100 ms more the next activity must be
        // queued, so the delay falls after 4.9 seconds and by 5.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        List<CharSequence> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + screen.getClass().getName() + " showing " + texts);
        assertEquals(Bits_StartActivity.class, screen.getClass());
        assertEquals(true, splash.isFinishing());
        // AudienceNetworkAds.initialized is read as a static flag and must be true by this point.
        assertEquals(true, com.facebook.ads.AudienceNetworkAds.initialized);
    }

    /**
     * Depth-first walk that adds, in layout order, the text of every shown TextView with non-empty
     * text; buttons are included because they are TextViews.
     */
    static void collectTexts(View view, List<CharSequence> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
