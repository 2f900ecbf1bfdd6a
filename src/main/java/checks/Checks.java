/*
 * Guard helpers that throw at once when a value or condition fails, so the error surfaces at the
 * call rather than later.
 */
package checks;

import android.text.TextUtils;

public final class Checks {
    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void ensureNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void ensureNotEmpty(String value) {
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so null is
        // rejected here with IllegalArgumentException rather than NullPointerException.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void ensureArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void ensureState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
