// Stand-in for the push service's messaging client, which isn't rebuilt here: it issues one
// token per process, a random id, and runs its work on the app's background executor.
package com.google.firebase.messaging;

import app.async.BackgroundExecutors;

import core.AppHandle;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    /**
     * Random for each process, whereas the library's token outlives restarts and its getToken
     * returns a Task.
     */
    private static final String TOKEN = UUID.randomUUID().toString();
    /** The one client: the app has a single default handle. */
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Executor executor = BackgroundExecutors.executor;

    public static FirebaseMessaging getInstance(AppHandle app) {
        return INSTANCE;
    }

    /** The registration token of this app's messaging. */
    public String getToken() {
        return TOKEN;
    }
}
