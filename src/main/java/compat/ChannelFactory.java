/*
 * Makes the notification channel with a fixed id and default importance; only the name the user
 * sees varies between calls.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {
    /** The app's notification channel, under the given name. */
    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel("keylid_baazigooshi", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
