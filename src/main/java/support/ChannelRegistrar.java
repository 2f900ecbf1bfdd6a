/*
 * Registers a channel; registering an existing id again updates that channel rather than adding
 * another.
 */
package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelRegistrar {
    public static void register(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
