/*
 * Suspend-style checks that use a notification's JSON payload to decide whether it may be received
 * and whether it may be opened from an activity.
 */
package app.notifications;

import android.app.Activity;

import async.SuspendCallback;

import org.json.JSONObject;

public interface NotificationGate {
    Object canOpenNotification(Activity activity, JSONObject payload, SuspendCallback continuation);

    Object canReceiveNotification(JSONObject payload, SuspendCallback continuation);
}
