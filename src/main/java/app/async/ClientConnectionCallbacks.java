/*
 * Forwards an ApiClient's connection events (connected, suspended and failed) to the
 * ClientConnectionHelper held in the helper field. The helper must be assigned before the client
 * connects, and each callback passes it through a not-null check with a message first. Failures
 * also hand over the client and the autoManage flag, so the helper has what it needs to handle
 * them.
 */
package app.async;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.api.ConnectionStateCallbacks;
import async.ApiClient;
import checks.Checks;
import googleapi.ConnectionFailedListener;

public final class ClientConnectionCallbacks implements ConnectionStateCallbacks, ConnectionFailedListener {
    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public ClientConnectionHelper helper;
    public final ApiClient client;
    public final boolean autoManage;

    public ClientConnectionCallbacks(ApiClient client, boolean autoManage) {
        this.client = client;
        this.autoManage = autoManage;
    }

    @Override
    public final void onConnected(Bundle hint) {
        Checks.ensureNotNullWithMessage(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onConnected(hint);
    }

    /** A failed connection to the client. */
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Checks.ensureNotNullWithMessage(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.handleConnectionFailed(result, client, autoManage);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Checks.ensureNotNullWithMessage(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onConnectionSuspended(cause);
    }
}
