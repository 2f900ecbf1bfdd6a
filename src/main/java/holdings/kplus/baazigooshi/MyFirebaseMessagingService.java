/*
 * Handles incoming Firebase data messages: when the data map has type "open_url" and an address,
 * that address is opened in a VIEW intent. FLAG_ACTIVITY_NEW_TASK is added because the intent is
 * started from a service rather than an activity. Messages without that type or address only print
 * the separator line.
 */
package holdings.kplus.baazigooshi;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class MyFirebaseMessagingService  extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        System.out.println("------------------------------------------------------");


        if (!remoteMessage.getData().isEmpty()) {
            if (remoteMessage.getData().containsKey("type") && Objects.equals(remoteMessage.getData().getOrDefault("type", null), "open_url")) {
                if (remoteMessage.getData().containsKey("address")) {
                    Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteMessage.getData().getOrDefault("address", null)));
                    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(openIntent);
                }
            }
        }

    }
}
