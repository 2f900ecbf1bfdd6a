/*
 * Suspend-style hook that processes a notification intent given only a Context.
 */
package push;

import android.content.Context;
import android.content.Intent;

import async.SuspendCallback;

public interface NotificationIntentProcessor {
    Object processFromContext(Context context, Intent intent, SuspendCallback continuation);
}
