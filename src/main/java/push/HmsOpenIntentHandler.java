/*
 * Suspend-style hook that handles an activity's HMS notification-open intent and resumes through
 * the given continuation.
 */
package push;

import android.app.Activity;
import android.content.Intent;

import async.SuspendCallback;

public interface HmsOpenIntentHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, SuspendCallback continuation);
}
