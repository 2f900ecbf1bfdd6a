/*
 * Told when a client's connection fails; ClientConnectionHelper calls it for auto-managed clients.
 */
package googleapi;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
