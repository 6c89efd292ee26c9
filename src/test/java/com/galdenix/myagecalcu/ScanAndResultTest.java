/*
 * Covers the scanning screen and the result screen. The scan test sets a photo and a fixed media
 * length, then steps the main looper second by second to follow the countdown, the scan animation
 * and sounds, the completed state, and the delayed move to the result screen. The result tests
 * check the shown age text, sharing through a chooser, and the scan-again path through an ad
 * dialog. At SDK 28 they also check saving to the public Pictures folder and serving the file
 * through the app's provider, including the case where saving fails.
 */
package com.galdenix.myagecalcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galdenix.myagecalcu.StartScreenTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.ResultInterstitialListener;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanAndResultTest {

    @Test
    public void scanCountsDownScansAndOpensResult() throws Exception {
        // Gives every media source a 1000 ms length so the scanner's MediaPlayer instances can
        // prepare and start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Bits_Scanner reads the picked image from this static field, so it is set before the
        // activity is created.
        Bits_Image_Picker.photoBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ActivityController<Bits_Scanner> controller = Robolectric.buildActivity(Bits_Scanner.class).create().start().resume();
        Bits_Scanner scanner = controller.get();
        RelativeLayout.LayoutParams size = (RelativeLayout.LayoutParams) scanner.scannerContainer.getLayoutParams();
        int screenHeight = scanner.getResources().getDisplayMetrics().heightPixels;
        assertEquals(scanner.getResources().getDisplayMetrics().widthPixels, size.width);
        // The scanner container spans the screen width, and its height is the screen height
        // divided by 1.4, truncated; a 1400-pixel screen gives 1000.
        assertEquals((int) (screenHeight / 1.4d), size.height);
        assertEquals("5", scanner.countdownText.getText().toString());
        assertEquals(View.GONE, scanner.checkResultsCard.getVisibility());
        // One second in, the 5 countdown has given way to the counter layout and the results card,
        // the second sound has started, and loaded is set.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, scanner.countdownText.getVisibility());
        assertEquals(View.VISIBLE, scanner.counterLayout.getVisibility());
        assertEquals(View.VISIBLE, scanner.checkResultsCard.getVisibility());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(scanner.secondSound).getState());
        assertTrue(scanner.loaded);
        assertTrue(scanner.fieldText.getText().toString().startsWith("Seconds Remaining: "));
        // The scan image and the looping sound appear only after the activity is made visible and
        // another second passes; five more seconds finish the scan.
        controller.visible();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, scanner.scanImage.getVisibility());
        assertTrue(scanner.sound.isLooping());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Scan Complete", scanner.fieldText.getText().toString());

        // The results click shows a progress dialog; once queued work runs the next question text
        // appears, and only after two more seconds is the result screen started.
        scanner.checkResultsCard.performClick();
        assertTrue(scanner.progressDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, scanner.nextQuestionText.getVisibility());
        assertNull(shadowOf(scanner).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Bits_Result_Activity.class, next(scanner));
    }

    @Test
    public void resultShowsAgeSharesAndScansAgain() throws Exception {
        Bits_Result_Activity result = Robolectric.setupActivity(Bits_Result_Activity.class);
        String text = result.ageText.getText().toString();
        // The age follows two line breaks and must lie between 10 and 90.
        assertTrue(text, text.matches("Your age is \n\n[0-9]+ Years"));
        int age = Integer.parseInt(text.replaceAll("\\D", ""));
        assertTrue(age >= 10 && age <= 90);

        // Sharing hides both cards, saves the image with a toast, and opens a chooser whose inner
        // intent streams the Uri kept in savedImageUri.
        result.shareCard.performClick();
        assertEquals(View.GONE, result.shareCard.getVisibility());
        assertEquals(View.GONE, result.againCard.getVisibility());
        assertEquals("Image Saved to Gallery", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(result).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Bits_Result_Activity.savedImageUri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Scan again shows the static adDialog until queued work runs, then opens the picker;
        // dismissing the interstitial through ResultInterstitialListener opens the picker too.
        result.againCard.performClick();
        assertTrue(Bits_Result_Activity.adDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(Bits_Result_Activity.adDialog.isShowing());
        assertEquals(Bits_Image_Picker.class, next(result));
        new ResultInterstitialListener(result).onInterstitialDismissed(result.interstitialAd);
        assertEquals(Bits_Image_Picker.class, next(result));
    }

    @Test
    public void belowApi29ShareServesPicturesFileThroughFileProvider() throws Exception {
        // At SDK 28 the image goes into a Pictures directory and is shared through the app's
        // provider authority, and the bytes read back through the resolver must match the file
        // length.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        Bits_Result_Activity result = Robolectric.setupActivity(Bits_Result_Activity.class);
        result.shareCard.performClick();
        assertEquals("Image Saved to Gallery", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galdenix.myagecalcu.provider", uri.getAuthority());
        try (InputStream in = result.getContentResolver().openInputStream(uri)) {
            assertEquals(result.imageFile.length(), in.readAllBytes().length);
        }
        assertTrue(result.imageFile.getParent().endsWith("Pictures"));
    }

    @Test
    public void belowApi29FailedSaveSharesNothing() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        // Replacing the Pictures directory with a plain file makes the save fail: no chooser
        // starts, an error toast shows, and the share card stays visible.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.delete() && pictures.createNewFile());
        Bits_Result_Activity result = Robolectric.setupActivity(Bits_Result_Activity.class);
        result.shareCard.performClick();
        assertNull(shadowOf(result).getNextStartedActivity());
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, result.shareCard.getVisibility());
    }
}
