// Stand-in for the sign-in service's connection result (Google Play services, not rebuilt here).
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }
}
