/*
 * Covers the exit, thanks and internal storage provider screens and classes. The exit screen must
 * show a banner, open the store page from the privacy link, and go back to the start screen on no
 * or back. On yes it shows a progress dialog that is gone once queued work runs, then opens the
 * thanks screen and finishes. The provider test checks the temp photo file the provider creates,
 * its MIME mapping, and how openFile behaves before and after that file is deleted.
 */
package com.galdenix.myagecalcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.galdenix.myagecalcu.StartScreenTest.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExitAndProviderTest {

    @Test
    public void exitLeadsToThanksOrBackToStart() throws Exception {
        Bits_ExitActivity exit = Robolectric.setupActivity(Bits_ExitActivity.class);
        // The ad view is expected as the first child of the ad layout.
        assertTrue(((LinearLayout) exit.findViewById(R.id.ad_layoutexit)).getChildAt(0) instanceof AdView);
        exit.findViewById(R.id.txtPrivacyPolicy).performClick();
        assertEquals("market://details?id=com.galdenix.myagecalcu", shadowOf(exit).getNextStartedActivity().getDataString());
        exit.noButton.performClick();
        assertEquals(Bits_StartActivity.class, next(exit));
        exit.onBackPressed();
        assertEquals(Bits_StartActivity.class, next(exit));

        exit = Robolectric.setupActivity(Bits_ExitActivity.class);
        exit.findViewById(R.id.btnYes).performClick();
        // The dialog stays up until the main looper runs the queued step that closes it and starts
        // the thanks screen.
        assertTrue(exit.progressDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(exit.progressDialog.isShowing());
        assertEquals(Bits_ThankyouActivity.class, next(exit));
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thanksIsFullScreenAndOkLeavesTheApp() {
        Bits_ThankyouActivity thanks = Robolectric.setupActivity(Bits_ThankyouActivity.class);
        // FLAG_FULLSCREEN must be set on the window attributes; the ad layout is only expected to
        // be gone after posted work has run.
        assertTrue((thanks.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, thanks.findViewById(R.id.ad_layouttx).getVisibility());
        thanks.okButton.performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void providerServesTempPhoto() throws Exception {
        // Creating the provider through Robolectric runs onCreate, which must leave temp_photo.jpg
        // in the files directory; calling onCreate again must still report true.
        Bits_InternalStorageContentProvider provider = Robolectric.buildContentProvider(Bits_InternalStorageContentProvider.class).create().get();
        File photo = new File(provider.getContext().getFilesDir(), "temp_photo.jpg");
        assertTrue(photo.exists());
        assertTrue(provider.onCreate());
        // Only a jpeg extension maps to image/jpeg; other names give null.
        assertEquals("image/jpeg", provider.getType(Uri.parse("content://example/a.jpeg")));
        assertNull(provider.getType(Uri.parse("content://example/a.png")));
        // While the temp photo exists, a Uri named x opens and reports size 0; once the photo is
        // deleted the open fails, and the exception message is the Uri path.
        assertEquals(0, provider.openFile(Uri.parse("content://example/x"), "r").getStatSize());
        photo.delete();
        try {
            provider.openFile(Uri.parse("content://example/missing.jpg"), "r");
            fail();
        } catch (FileNotFoundException e) {
            assertEquals("/missing.jpg", e.getMessage());
        }
    }
}
