// Stand-in for the push service's messaging client, which isn't rebuilt here: it issues one
// token per process, a random id, and runs its work on the app's background executor.
package com.google.firebase.messaging;

import app.async.BackgroundExecutors;

import core.AppHandle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static final String TOKEN = UUID.randomUUID().toString();
    private static final Map<AppHandle, FirebaseMessaging> INSTANCES = new HashMap<>();

    /** The messaging executor. */
    public final Executor f = BackgroundExecutors.executor;

    public static synchronized FirebaseMessaging getInstance(AppHandle app) {
        FirebaseMessaging messaging = INSTANCES.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging();
            INSTANCES.put(app, messaging);
        }
        return messaging;
    }

    /** The registration token of this app's messaging. */
    public String getToken() {
        return TOKEN;
    }
}
