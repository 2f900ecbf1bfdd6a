/*
 * Collects the context, APIs, scopes and listeners for a client, and build turns them into an
 * ApiClient. The client keeps a reference back to this builder, so a later connection failure
 * reads failedListener from here.
 */
package googleapi;

import android.content.Context;

import app.async.ClientConnectionCallbacks;
import app.async.ClientConnectionHelper;

import async.ApiCallbacks;
import async.ApiClient;

import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Builds a client of the sign-in service's APIs; with ApiCallbacks it is managed by their activity
 * and connects at once.
 */
public final class ClientBuilder {
    public final Context context;
    public int manageId;
    public ConnectionFailedListener failedListener;
    public ApiCallbacks apiCallbacks;
    public final Map<ApiDescriptor, Object> apis = new HashMap<>();
    public final Set<Scope> requiredScopes = new HashSet<>();
    public final Set<Scope> scopes = new HashSet<>();

    public ClientBuilder(Context context) {
        this.context = context;
    }

    public final ApiClient build() {
        ApiClient client = new ApiClient(this);
        // Without apiCallbacks, the client comes back unconnected and the caller must connect it.
        if (apiCallbacks != null) {
            // The helper is set on these callbacks before connect, because connect calls them
            // straight away.
            ClientConnectionCallbacks callbacks = new ClientConnectionCallbacks(client, true);
            callbacks.helper = new ClientConnectionHelper(client);
            client.connect(callbacks);
        }
        return client;
    }
}
