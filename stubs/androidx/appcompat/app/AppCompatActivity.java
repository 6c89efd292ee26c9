// Stand-in for AppCompat's activity base: a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly in this stub, unlike AppCompat's AppCompatActivity, which extends
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
