// Stand-in for the push service's messaging service, which isn't rebuilt here: a started intent's
// string extras become the data of a RemoteMessage handed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import collections.ArrayBackedMap;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayBackedMap<String, String> data = new ArrayBackedMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Every string extra becomes data here, whereas the library leaves out its reserved
            // keys such as from and the google.-prefixed ones.
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof String) {
                    data.put(key, extras.getString(key));
                }
            }
        }
        onMessageReceived(new RemoteMessage(data));
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
