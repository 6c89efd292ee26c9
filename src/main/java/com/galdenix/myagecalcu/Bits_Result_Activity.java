/*
 * Result screen that shows an age drawn at random, not derived from the scanned photo, and offers
 * two actions. The share card captures the result layout as a bitmap and saves it to the shared
 * gallery, then opens a share chooser for the saved image. Android 10 and later save through
 * MediaStore; older versions save to a file in the public Pictures folder. The scan-again card
 * shows a non-cancelable dialog and starts loading a com.facebook.ads interstitial, whose listener
 * is built with this activity. Saving and sharing run inside the click handler on the UI thread.
 */
package com.galdenix.myagecalcu;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import app.ui.NoopScanListener;
import app.ui.ResultInterstitialListener;

import com.facebook.ads.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Random;

public class Bits_Result_Activity extends AppCompatActivity {
    public TextView ageText;
    public CardView shareCard;
    public CardView againCard;
    public RelativeLayout resultLayout;
    public InterstitialAd interstitialAd;
    /**
     * Static and replaced with a new dialog on each scan-again tap.
     */
    public static Dialog adDialog;
    /**
     * Set only on Android 10 and later, where the share step reads it.
     */
    public static Uri savedImageUri;
    public File picturesDirectory;
    public Intent shareIntent;
    public String imageFileName;
    public File imageFile = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bits_result_activity);

        // Define variables and initialize views
        int ageRange = 81;
        int minAge = 10;
        // nextInt(81) returns 0 to 80, so adding 10 gives 10 to 90. For example, 25 becomes 35,
        // shown as "Your age is", two blank lines, then "35 Years".
        int randomAge = new Random().nextInt(ageRange) + minAge;
        ageText = (TextView) findViewById(R.id.age_indicator);
        shareCard = (CardView) findViewById(R.id.Share_with);
        againCard = (CardView) findViewById(R.id.again_scan);
        resultLayout = (RelativeLayout) findViewById(R.id.rel);
        ageText.setText(new StringBuilder("Your age is \n\n").append(randomAge).append(" Years").toString());
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both cards are hidden before the capture so they do not appear in the saved
                // image. They stay hidden once the image is saved.
                shareCard.setVisibility(View.GONE);
                againCard.setVisibility(View.GONE);
                // Enabled before getDrawingCache() so the layout can be captured, and disabled
                // again on every path out, saved or not.
                resultLayout.setDrawingCacheEnabled(true);
                // One timestamp names the file on both paths, as image<millis>.jpg or
                // image<millis>.png.
                Calendar instance = Calendar.getInstance();
                Bitmap drawingCache = resultLayout.getDrawingCache();
                OutputStream imageOutputStream = null;
                boolean saved = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put("_display_name", "image" + instance.getTimeInMillis() + ".jpg");
                    values.put("mime_type", "image/jpeg");
                    // The entry is stored under DCIM. The keys are the MediaStore column names
                    // given as plain strings.
                    values.put("relative_path", Environment.DIRECTORY_DCIM);
                    savedImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // If the insert or the stream fails, nothing is written and nothing is shared.
                    if (savedImageUri != null) {
                        try {
                            imageOutputStream = getContentResolver().openOutputStream(savedImageUri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (imageOutputStream != null) {
                            // The stream is closed right after compressing, so the entry holds the
                            // whole image before it is shared.
                            drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, imageOutputStream);
                            try {
                                imageOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            resultLayout.setDrawingCacheEnabled(false);
                            Toast.makeText(Bits_Result_Activity.this, "Image Saved to Gallery", Toast.LENGTH_SHORT).show();
                            saved = true;
                        }
                    }
                } else {
                    try {
                        // Below Android 10 the image goes to the public Pictures folder as PNG,
                        // and the folder is created if missing. Any exception here leaves saved
                        // false.
                        picturesDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "");
                        if (!picturesDirectory.exists()) {
                            picturesDirectory.mkdirs();
                        }
                        imageFileName = "image" + instance.getTimeInMillis() + ".png";
                        imageFile = new File(picturesDirectory.getAbsolutePath() + "/" + imageFileName);
                        FileOutputStream imageFileOutputStream = new FileOutputStream(imageFile);
                        drawingCache.compress(Bitmap.CompressFormat.PNG, 100, imageFileOutputStream);
                        imageFileOutputStream.close();
                        // Scanning the new path makes it show in the gallery; the listener is
                        // handed this activity.
                        MediaScannerConnection.scanFile(Bits_Result_Activity.this, new String[]{imageFile.toString()}, null, new NoopScanListener(Bits_Result_Activity.this));
                        resultLayout.setDrawingCacheEnabled(false);
                        Toast.makeText(Bits_Result_Activity.this, "Image Saved to Gallery", Toast.LENGTH_SHORT).show();
                        saved = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // With no image written there is nothing to share; the cards come back for a retry.
                if (!saved) {
                    resultLayout.setDrawingCacheEnabled(false);
                    shareCard.setVisibility(View.VISIBLE);
                    againCard.setVisibility(View.VISIBLE);
                    Toast.makeText(Bits_Result_Activity.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("image/*");
                // The shared URI matches the save path: the MediaStore entry on Android 10 and
                // later, otherwise a FileProvider URI. getPathStrategy needs the package name plus
                // ".provider" to be an authority declared for the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    shareIntent.putExtra("android.intent.extra.STREAM", savedImageUri);
                } else {
                    String authority = getApplicationContext().getPackageName() + ".provider";

                    Uri photoURI = FileProvider.getPathStrategy(Bits_Result_Activity.this, authority).getUriForFile(imageFile);

                    shareIntent.putExtra("android.intent.extra.STREAM", photoURI);
                }
                // Lets the app chosen in the chooser read the content URI for this share.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });
        againCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap. Back presses and outside touches cannot
                // close it, so only a dismiss() call does.
                Bits_Result_Activity.adDialog = new Dialog( Bits_Result_Activity.this);
                Bits_Result_Activity.adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Bits_Result_Activity.adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Bits_Result_Activity.adDialog.setContentView(R.layout.ads_dialog_layout);
                Bits_Result_Activity.adDialog.setCancelable(false);
                Bits_Result_Activity.adDialog.setCanceledOnTouchOutside(false);
                Bits_Result_Activity.adDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Bits_Result_Activity.adDialog.show();
                // The ad placement comes from the fb_inter string resource. The load outcome goes
                // to ResultInterstitialListener, which receives this activity.
                interstitialAd = new InterstitialAd( Bits_Result_Activity.this, getResources().getString(R.string.fb_inter));
                interstitialAd.loadAd((InterstitialAd.InterstitialLoadAdConfig) interstitialAd.buildLoadAdConfig().withAdListener(new ResultInterstitialListener(Bits_Result_Activity.this)));
            }
        });
    }

}
