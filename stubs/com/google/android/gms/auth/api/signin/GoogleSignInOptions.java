// Stand-in for the sign-in service's options: the scopes and settings that a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class GoogleSignInOptions {
    public static final Scope E = new Scope(1, "email");
    public static final Scope F = new Scope(1, "openid");
    public static final Scope G = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final Scope H = new Scope(1, "https://www.googleapis.com/auth/games");
    /** The default sign-in: openid and profile. */
    public static final GoogleSignInOptions D = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(F, new Scope(1, "profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    /** Scopes. */
    public final ArrayList<Scope> u;
    /** Account. */
    public final Account v;
    /** Id token requested. */
    public final boolean w;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    /** Server client id. */
    public final String z;
    /** Hosted domain. */
    public final String A;
    /** Extensions. */
    public final HashMap B;
    /** Log session id. */
    public final String C;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.u = scopes;
        this.v = account;
        this.w = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.z = serverClientId;
        this.A = hostedDomain;
        this.B = extensions;
        this.C = logSessionId;
    }

    /** The extensions as a map of their own. */
    public static HashMap g(HashMap extensions) {
        return new HashMap<>(extensions);
    }
}
