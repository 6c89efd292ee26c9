// Stand-in for AppCompat's activity base: a plain framework Activity.
package e;

import android.app.Activity;

public class h_2 extends Activity {
}
