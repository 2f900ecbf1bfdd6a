/*
 * Asks the context whether this process holds a permission, without prompting the user.
 */
package compat;

import android.content.Context;

public final class PermissionChecks {
    /** PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
