/*
 * Pairs what a sign-in returned; DispatchRunnable reads the account and passes its email and
 * server auth code to the page.
 */
package results;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * A sign-in's account, null when it failed, and its status.
 */
public final class SignInOutcome {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInOutcome(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}
