/*
 * Keeps the app in the foreground with an ongoing notification, then starts the messaging service.
 * onStartCommand builds a notification on the "keylid_baazigooshi" channel id; tapping it opens
 * MainActivity through an immutable PendingIntent. On API 26 and later it registers a notification
 * channel, because channels are required there, and then calls startForeground with id 1.
 * START_NOT_STICKY means the system does not recreate the service after killing it unless it is
 * started again. onBind returns null, so the service cannot be bound.
 */
package holdings.kplus.baazigooshi;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import channels.ChannelSupport;

import compat.ChannelFactory;

import support.ChannelRegistrar;
import support.NotificationBuilder;
import support.NotificationHelper;

public class MyForegroundService extends Service {

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE
        );

        NotificationBuilder notification = new NotificationBuilder(this, "keylid_baazigooshi");
        notification.notificationTemplate.icon = R.mipmap.ic_launcher;

        CharSequence content_title = getString(R.string.title);
        notification.setTitle(content_title);
        notification.contentIntent = pendingIntent;

        NotificationHelper notificationManager = new NotificationHelper(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.prepare();
            NotificationChannel channel = ChannelFactory.create(getString(R.string.title) + " کانال");
            ChannelRegistrar.register(notificationManager.manager, channel);
        }

        // Must follow the startForegroundService call made in MainActivity, which the platform
        // requires to be answered with startForeground.
        startForeground(1, notification.build());

        startService(new Intent(this, MyFirebaseMessagingService.class));
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
