/*
 * Media scan completion listener whose callback takes no action, whatever path or URI it receives.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.galdenix.myagecalcu.Bits_Result_Activity;

public class NoopScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public NoopScanListener(Bits_Result_Activity activity) {
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {}
}
