/*
 * Connection state lives in the client's own connected flag, which each method writes directly. A
 * dismissed dialog connects again with the callbacks that the client last connected with.
 */
package app.async;

import android.os.Bundle;

import async.ApiClient;

import com.google.android.gms.common.ConnectionResult;

/**
 * Keeps a client's connection state; a failure of an auto-managed client goes to its builder's
 * failed listener, and a dismissed error dialog connects again.
 */
public final class ClientConnectionHelper implements DialogOwner {
    public final ApiClient client;

    public ClientConnectionHelper(ApiClient client) {
        this.client = client;
    }

    public final void onConnected(Bundle hint) {
        client.connected = true;
    }

    public final void onConnectionSuspended(int cause) {
        client.connected = false;
    }

    /**
     * The flag is cleared on failedClient, which need not be client. Without autoManage the
     * failure goes no further. With it, the builder must have a failedListener set, or this
     * throws.
     */
    public final void handleConnectionFailed(ConnectionResult result, ApiClient failedClient, boolean autoManage) {
        failedClient.connected = false;
        if (autoManage) {
            failedClient.builder.failedListener.onConnectionFailed(result);
        }
    }

    @Override
    public final void onDialogDismissed() {
        // Needs an earlier connect, because client.callbacks is only set there.
        client.connect(client.callbacks);
    }
}
