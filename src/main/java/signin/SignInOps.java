/*
 * Static helpers for sign-in calls: one builds the intent for the sign-in screen, and the other
 * returns a result that is already complete.
 */
package signin;

import android.content.Context;
import android.content.Intent;

import async.ApiClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * The sign-in service's calls: its sign-in screen and signing out.
 */
public final class SignInOps {
    /** Starts the sign-in screen; it answers with the account or the status as its result. */
    public static Intent signInIntent() {
        // setPackage limits which app can resolve this action to the named services package.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    /** Signs the client out; the sign-in service's stand-in answers success at once. */
    public static BasePendingResult signOut(ApiClient client, Context context, boolean local) {
        // The result is set before it is returned, so anything that waits on it sees success at
        // once.
        BasePendingResult result = new BasePendingResult();
        result.setResult(Status.RESULT_SUCCESS);
        return result;
    }
}
