// Stand-in for appcompat's AppCompatActivity (served only as an AAR): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends plain Activity here; appcompat's extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
