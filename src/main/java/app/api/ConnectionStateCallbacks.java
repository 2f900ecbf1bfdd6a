/*
 * Told when a connection is made, with a hint, or suspended with a cause.
 */
package app.api;

import android.os.Bundle;

public interface ConnectionStateCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
