// Stand-in for the sign-in service's options: the scopes and settings that a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class GoogleSignInOptions {
    public static final Scope SCOPE_EMAIL = new Scope(1, "email");
    public static final Scope SCOPE_OPEN_ID = new Scope(1, "openid");
    public static final Scope SCOPE_GAMES_LITE = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final Scope SCOPE_GAMES = new Scope(1, "https://www.googleapis.com/auth/games");
    /** The default sign-in: openid and profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(SCOPE_OPEN_ID, new Scope(1, "profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final HashMap extensions;
    public final String logSessionId;

    /**
     * Public here; the real options are built through GoogleSignInOptions.Builder and read through
     * getters such as getScopes.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /** The extensions as a map of their own. */
    public static HashMap extensionMap(HashMap extensions) {
        return new HashMap<>(extensions);
    }
}
