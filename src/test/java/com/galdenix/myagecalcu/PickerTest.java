/*
 * Drives Bits_Image_Picker through the photo path: the gallery pick, the uCrop step it launches,
 * the hand-off of the cropped bitmap to Bits_Scanner, and the camera result. Failures from uCrop
 * are checked by their toast texts. The last test forces an SDK level below 31 to walk the storage
 * permission flow from denial, through the settings prompt, to a grant. The picked image is held
 * in the static photoBitmap, so its value carries across calls within a test.
 */
package com.galdenix.myagecalcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /**
     * Writes a blank ARGB bitmap of the given size as a PNG to input.png in the cache, replacing
     * any earlier file, so the crop input is a real decodable image.
     */
    static File png(Activity activity, int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), "input.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pickCropAndScan() throws Exception {
        Bits_Image_Picker picker = Robolectric.setupActivity(Bits_Image_Picker.class);
        // The style button starts an ACTION_PICK for result with request code 1.
        picker.findViewById(R.id.man_style).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(picker).getNextStartedActivityForResult();
        Intent pick = pickRequest.intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(1, pickRequest.requestCode);

        Uri photo = Uri.fromFile(png(picker, 400, 400));
        // Returning a picked Uri must start UCropActivity with that Uri as input, an aspect ratio
        // of screenWidth to cropHeight, and PNG output.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        assertEquals((float) picker.screenWidth, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0), 0);
        assertEquals((float) picker.cropHeight, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0), 0);
        assertEquals("PNG", crop.getStringExtra("com.yalantis.ucrop.CompressionFormatName"));

        // Running the real UCropActivity against the PNG should finish with RESULT_OK and an
        // output file whose proportions match the requested ratio within 0.01.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        Bitmap output = BitmapFactory.decodeFile(((Uri) cropped.getParcelableExtra("com.yalantis.ucrop.OutputUri")).getPath());
        assertEquals(picker.screenWidth / picker.cropHeight, output.getWidth() / (double) output.getHeight(), 0.01);

        // Feeding the crop result back stores a bitmap in photoBitmap and starts Bits_Scanner.
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, cropped);
        assertNotNull(Bits_Image_Picker.photoBitmap);
        assertEquals(Bits_Scanner.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        Bitmap camera = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Intent cameraResult = new Intent().setData(photo).putExtra("data", camera);
        // Request code 1888 is the camera path: the bitmap in the data extra becomes photoBitmap
        // directly, and uCrop is still started.
        picker.onActivityResult(1888, Activity.RESULT_OK, cameraResult);
        assertSame(camera, Bits_Image_Picker.photoBitmap);
        assertEquals(UCropActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropFailuresAndCancel() throws Exception {
        Bits_Image_Picker picker = Robolectric.setupActivity(Bits_Image_Picker.class);
        // 69 and 96 are uCrop's crop request code and error result code. An OK result with no
        // output Uri gives Cannot Retrieve, an error extra shows its own message, and an error
        // with no extra gives Unexpected Error.
        picker.onActivityResult(69, Activity.RESULT_OK, new Intent());
        assertEquals("Cannot Retrieve", ShadowToast.getTextOfLatestToast());
        picker.onActivityResult(69, 96, new Intent().putExtra("com.yalantis.ucrop.Error", new IllegalStateException("Bad image")));
        assertEquals("Bad image", ShadowToast.getTextOfLatestToast());
        picker.onActivityResult(69, 96, new Intent());
        assertEquals("Unexpected Error", ShadowToast.getTextOfLatestToast());

        // A missing input file makes UCropActivity end with its error code 96.
        Intent crop = new Intent().putExtra("com.yalantis.ucrop.InputUri", Uri.fromFile(new File(picker.getCacheDir(), "none.png")));
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(96, shadowOf(cropper).getResultCode());

        // A cancelled pick starts nothing, and back returns to the start screen.
        picker.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(picker).getNextStartedActivity());
        picker.onBackPressed();
        assertEquals(Bits_StartActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void belowApi31AsksStorageThenExplains() {
        // With SDK_INT set to 30, the style button asks for storage access with request code 200
        // instead of opening the gallery; each callback below reports both entries denied with -1.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        Bits_Image_Picker picker = Robolectric.setupActivity(Bits_Image_Picker.class);
        picker.findViewById(R.id.man_style).performClick();
        assertEquals(200, shadowOf(picker).getLastRequestedPermission().requestCode);
        String[] permissions = shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        int[] denied = {-1, -1};
        // The first denial shows no dialog; the second opens one whose cancel button dismisses it.
        picker.onRequestPermissionsResult(200, permissions, denied);
        assertNull(ShadowDialog.getLatestDialog());
        picker.onRequestPermissionsResult(200, permissions, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        picker.cancelImage.performClick();
        assertFalse(dialog.isShowing());
        // Two more denials bring the dialog back, and its access button opens this app's details
        // page in system settings.
        picker.onRequestPermissionsResult(200, permissions, denied);
        picker.onRequestPermissionsResult(200, permissions, denied);
        picker.accessButton.performClick();
        Intent details = shadowOf(picker).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.galdenix.myagecalcu", details.getDataString());
        // Once both results are granted with 0, the gallery pick is started.
        picker.onRequestPermissionsResult(200, permissions, new int[] {0, 0});
        assertEquals(Intent.ACTION_PICK, shadowOf(picker).getNextStartedActivityForResult().intent.getAction());
    }
}
