/*
 * Collects a title and a content intent in fields, then build turns them into a Notification on
 * the given channel.
 */
package support;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds a notification on a channel from its template's icon, a title and a content intent.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /**
     * Callers set its icon, which build copies as the small icon.
     */
    public final Notification notificationTemplate = new Notification();
    public CharSequence title;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final Notification build() {
        // title and contentIntent may be null, which leaves them off the notification.
        return new Notification.Builder(context, channelId)
                .setSmallIcon(notificationTemplate.icon)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .build();
    }
}
