/*
 * Checks a hostname by rejecting a null hostname or null session outright and otherwise deferring
 * to HttpsURLConnection's current default verifier.
 */
package app.main.handlers;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
    public final boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
