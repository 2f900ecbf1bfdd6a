/*
 * scopesFor copies the options' scopes into a new list, so the caller may change the list without
 * touching the options.
 */
package googleapi;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the clients of an API; a client asks for its options' scopes.
 */
public final class ClientFactory {
    public final List<Scope> scopesFor(GoogleSignInOptions options) {
        return new ArrayList<>(options.scopes);
    }
}
