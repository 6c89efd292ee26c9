/*
 * Lets the user pick a gallery image, crops it with the uCrop screen, keeps the cropped bitmap in
 * a static field and opens Bits_Scanner to show it. onCreate measures the display, and startCrop
 * uses that size to fix the crop's aspect ratio. Tapping the style row first checks storage
 * permissions below Android 12, and then calls pickImage(). Results return to onActivityResult in
 * stages: gallery pick, then crop, then scanner. A second denied permission prompt opens a dialog
 * that offers the app settings.
 */
package com.galdenix.myagecalcu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui.AppSettingsClickListener;
import app.ui.DismissDialogClickListener;

import com.yalantis.ucrop.UCropActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

public class Bits_Image_Picker extends AppCompatActivity {
    public Button accessButton;
    public ImageView cancelImage;
    /**
     * Display height divided by 1.4, used with screenWidth as the crop aspect ratio.
     */
    public double cropHeight;
    /**
     * Request code for the gallery pick, set to 1 in the constructor. The crop uses 69 and the
     * camera branch 1888.
     */
    public int pickRequestCode;
    /**
     * Counts denied permission rounds. At 0, the next denial only sets it to 1. At 1, the next
     * denial shows the settings dialog and resets it to 0.
     */
    public int permissionRequestCount = 0;
    public int screenWidth;
    /**
     * Static so that Bits_Scanner can read it after this activity starts it. It is set by the
     * camera branch and by a finished crop.
     */
    public static Bitmap photoBitmap;
    public Uri outputUri;

    public Bits_Image_Picker() {
        this.pickRequestCode = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop stops here, before any branch reads data.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // A gallery pick goes straight to cropping with the chosen image's URI.
        if (requestCode == this.pickRequestCode && data != null) {
            startCrop(data.getData());
        }
        // Camera result: the bitmap from the "data" extra is stored first, then the crop is
        // started.
        if (requestCode == 1888 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            photoBitmap = (Bitmap) extras.get("data");
            startCrop(data.getData());
        }
        // 69 is the code startCrop uses. The cropped file is loaded into photoBitmap before
        // Bits_Scanner starts. If the load throws, the scanner still opens with whatever
        // photoBitmap held before.
        if (requestCode == 69) {
            this.outputUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (this.outputUri != null) {
                try {
                    photoBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), this.outputUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getApplicationContext(), Bits_Scanner.class));
            } else {
                Toast.makeText(this, "Cannot Retrieve", Toast.LENGTH_SHORT).show();
            }
        }
        // This is the crop screen's error result. The cause travels as a serializable extra, and
        // its message is shown when present.
        if (resultCode == 96) {
            Throwable error = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            if (error != null) {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Unexpected Error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bits_image_picker);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        try {
            // getRealSize includes system bars. Platforms without the method fall back to getSize.
            defaultDisplay.getRealSize(point);
        } catch (NoSuchMethodError e) {
            defaultDisplay.getSize(point);
        }
        this.screenWidth = point.x;
        // For example, a 1080 x 2400 display gives screenWidth 1080 and cropHeight 2400 / 1.4 ≈
        // 1714.29.
        this.cropHeight = point.y / 1.4d;
        ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        ((RelativeLayout) findViewById(R.id.man_style)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From Android 12 on, the picker opens with no storage permission check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Activity activity = Bits_Image_Picker.this;
                    // Storage access is asked for whenever either permission is missing
                    if (!(ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
                        ActivityCompat.requestPermissions(Bits_Image_Picker.this,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"}, 200);
                        return;
                    }
                }
                pickImage();
            }
        });
        if ("mounted".equals(Environment.getExternalStorageState())) {
            new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            new File(getFilesDir(), "temp_photo.jpg");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean readGranted = false;
        // 200 matches the request code used in the click handler. Other codes and empty results
        // are ignored.
        if (requestCode == 200 && grantResults.length > 0) {
            boolean writeGranted = false;
            // Index 0 is write and index 1 is read, matching the request array.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                writeGranted = true;
            }
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                readGranted = true;
            }
            if (writeGranted && readGranted) {
                pickImage();
            } else if (this.permissionRequestCount == 1) {
                this.permissionRequestCount = 0;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.permision_dialog);
                dialog.setCanceledOnTouchOutside(false);
                this.cancelImage = (ImageView) dialog.findViewById(R.id.cancel);
                this.accessButton = (Button) dialog.findViewById(R.id.access);
                this.cancelImage.setOnClickListener(new DismissDialogClickListener(this,dialog));
                this.accessButton.setOnClickListener(new AppSettingsClickListener(this,dialog));
                dialog.show();
            } else {
                this.permissionRequestCount = 1;
            }
        }
    }


    public final void startCrop(Uri uri) {
        // Every crop writes to the same cache file, so each one overwrites the last.
        Uri fromFile = Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png"));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", fromFile);
        // The ratio is screenWidth to cropHeight, for example 1080 : 1714.29. This matches the
        // frame that Bits_Scanner sizes from the same display height divided by 1.4.
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", this.screenWidth);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", (float) this.cropHeight);
        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(bundle);
        // The result comes back to onActivityResult under code 69.
        startActivityForResult(intent, 69);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Bits_StartActivity.class));
        finish();
    }

    public void pickImage() {
        // The result returns under pickRequestCode, and its data URI goes to startCrop.
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), this.pickRequestCode);
    }


}
