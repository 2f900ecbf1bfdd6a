/*
 * Holds its builder and context, plus the connection callbacks and connected flag that connect and
 * ClientConnectionHelper update.
 */
package async;

import android.content.Context;

import app.async.ClientConnectionCallbacks;

import googleapi.ClientBuilder;

/**
 * A client of the sign-in service, as its builder made it.
 */
public final class ApiClient {
    public final Context context;
    public final ClientBuilder builder;
    public ClientConnectionCallbacks callbacks;
    public boolean connected;

    public ApiClient(ClientBuilder builder) {
        this.context = builder.context;
        this.builder = builder;
    }

    /** The sign-in service's stand-in answers connected at once. */
    public final void connect(ClientConnectionCallbacks callbacks) {
        // Kept so that a later reconnect, such as after a dialog is dismissed, can reuse them.
        this.callbacks = callbacks;
        callbacks.onConnected(null);
    }
}
