/*
 * Robolectric tests that drive Bits_StartActivity through its start-up and click paths and check
 * what it shows, logs and launches. Every test builds the activity with start(), which leaves it
 * in a settled state, and next() turns the next launched intent into a class the test can compare.
 * The tests cover the update check and ad setup, the offline case in which no ad objects exist,
 * the rate button's market intent and its toast fallback, and the popup menu. They also cover the
 * two image paths, which go through a dialog and interstitial callbacks before launching another
 * activity.
 */
package com.galdenix.myagecalcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.MainAdCallback;
import app.ui.NativeAdBinder;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;

import com.google.android.play.core.appupdate.AppUpdateManager;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import j2.InterstitialLoader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Robolectric.setupActivity runs create, start and resume. Idling the main looper then runs
     * the work those steps posted, such as the MobileAds initialisation callback and the ad loads
     * that post their errors, so tests see the settled screen.
     */
    static Bits_StartActivity start() {
        Bits_StartActivity activity = Robolectric.setupActivity(Bits_StartActivity.class);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls report two separate
     * launches. When nothing was launched it returns null, and this method then throws
     * NullPointerException.
     */
    static Class<?> next(android.app.Activity activity) throws Exception {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startChecksUpdateLogsAdaptersAndLoadsAds() {
        Bits_StartActivity activity = start();
        assertEquals(AppUpdateManager.UPDATE_NOT_AVAILABLE, InAppUpdateManager.instance.updateAvailability);
        // Only the prefix is checked. The description after it carries the package name, and the
        // adapter name is the MobileAds class name.
        assertTrue(ShadowLog.getLogsForTag("MyApp").get(0).msg.startsWith("Adapter name: com.google.android.gms.ads.MobileAds, Description: "));
        assertTrue(activity.adContainer.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, activity.adStartLayout.getVisibility());

        // NativeAd.hasCallToAction returns false for this ad, and the test expects the
        // call-to-action button to be INVISIBLE for such an ad.
        new NativeAdBinder(activity).onAdLoaded(activity.nativeAd);
        LinearLayout unit = (LinearLayout) activity.nativeAdLayout.getChildAt(0);
        // The title in the ad unit is the same view the activity finds, so the inflated unit
        // belongs to the activity's view tree.
        assertEquals(activity.findViewById(R.id.native_ad_title), unit.findViewById(R.id.native_ad_title));
        Button callToAction = unit.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.INVISIBLE, callToAction.getVisibility());
        assertTrue(((LinearLayout) unit.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        // registerViewForInteraction only records its arguments. That lets the test read back the
        // registered view and the clickable list, which must hold the title and then the
        // call-to-action, in that order.
        assertEquals(unit, activity.nativeAd.registeredView);
        assertEquals(Arrays.asList((View) unit.findViewById(R.id.native_ad_title), callToAction), activity.nativeAd.clickableViews);

        // An ad that is not the activity's own nativeAd hides the whole start layout.
        new NativeAdBinder(activity).onAdLoaded(new NativeAd(activity, "other"));
        assertEquals(View.GONE, activity.adStartLayout.getVisibility());
    }

    @Test
    public void noNetworkRequestsNoAd() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline. This has to happen before start()
        // so that the activity sees it while it is being created.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Bits_StartActivity activity = start();
        assertNull(activity.adContainer);
        assertNull(activity.nativeAd);
    }

    @Test
    public void rateUsOpensMarketOrToasts() {
        Bits_StartActivity activity = start();
        activity.rateUsButton.performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.galdenix.myagecalcu", market.getDataString());
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves. That sends the second click down the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.rateUsButton.performClick();
        // The leading space is part of the shown text, so the match must stay exact.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuShowsPopupAtAnchor() {
        Bits_StartActivity activity = start();
        activity.menuButton.performClick();
        assertTrue(shadowOf(ShadowPopupMenu.getLatestPopupMenu()).isShowing());
    }

    @Test
    public void firstImageLeadsToAgeCalculator() throws Exception {
        Bits_StartActivity activity = start();
        activity.firstImageView.performClick();
        // The dialog is up at once and closes only after the main looper runs the posted work. By
        // then Bits_MainActivity has been launched.
        assertTrue(activity.progressDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(Bits_MainActivity.class, next(activity));

        // adListener is public, so the test can fire the full-screen events by hand. Nothing is
        // launched while the ad shows, and dismissing it launches Bits_MainActivity.
        InterstitialLoader ad = new InterstitialLoader();
        new MainAdCallback(activity).onAdLoaded(ad);
        ad.adListener.onAdShowedFullScreenContent();
        // The call to next() above already took the earlier launch, so this null covers only
        // launches made since then.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ad.adListener.onAdDismissedFullScreenContent();
        assertEquals(Bits_MainActivity.class, next(activity));
    }

    @Test
    public void secondImageLeadsToPickerAndBackToExit() throws Exception {
        Bits_StartActivity activity = start();
        activity.secondImageView.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals(Bits_Image_Picker.class, next(activity));
        // The picker launch at 127 was already taken, so this checks that dismissing the
        // interstitial starts the picker again.
        activity.imagePickerAdListener.onAdDismissedFullScreenContent();
        assertEquals(Bits_Image_Picker.class, next(activity));
        // Back does not just finish the screen here; it launches the exit activity.
        activity.onBackPressed();
        assertEquals(Bits_ExitActivity.class, next(activity));
    }
}
