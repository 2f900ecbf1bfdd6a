/*
 * Sends billing messages to the debug log under the app's shared tag.
 */
package logging;

import android.util.Log;

public final class BillingLogger {
    public final void log(String message) {
        Log.d("baazigooshi_log", message);
    }
}
