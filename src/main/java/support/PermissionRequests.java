/*
 * Shows the system permission prompt for the given permissions; Activity.requestPermissions exists
 * from API 23.
 */
package support;

import android.app.Activity;

public final class PermissionRequests {
    /** The answer reaches the activity's onRequestPermissionsResult with the request code. */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
