// Stand-in for uCrop's crop screen: crops the whole input image to the ratio asked, centred, with no cropping controls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try (InputStream input = getContentResolver().openInputStream(inputUri)) {
            Bitmap source = BitmapFactory.decodeStream(input);
            if (source == null) {
                throw new IOException("Cannot decode " + inputUri);
            }
            float ratio = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0) / intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
            int width = source.getWidth();
            int height = source.getHeight();
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            try (OutputStream output = getContentResolver().openOutputStream(outputUri)) {
                // A missing format name makes valueOf throw, giving the error result; uCrop falls
                // back to JPEG.
                cropped.compress(Bitmap.CompressFormat.valueOf(intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")),
                        intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90), output);
            }
            // Only the output URI is returned; uCrop also adds the aspect ratio, size and offset.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", outputUri));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
