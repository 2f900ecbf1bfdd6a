/*
 * Casts target and argument according to action, so each action needs its own types: 19 takes a
 * FirebaseMessaging and a TaskSource, and 21 takes a MainActivity and a SignInOutcome. Any other
 * action does nothing.
 */
package ui;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.messaging.FirebaseMessaging;

import holdings.kplus.baazigooshi.MainActivity;

import results.SignInOutcome;

import tasks.TaskSource;

/**
 * Runs one of two jobs chosen by action: 19 gets the messaging token onto a task, 21 hands a
 * sign-in to the page and then signs out.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int action;
    public final Object argument;

    public DispatchRunnable(Object target, int action, Object argument) {
        this.target = target;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (action) {
            case 19: {
                TaskSource source = (TaskSource) argument;
                try {
                    // An exception from getToken fails the task instead of escaping the runnable,
                    // so the task always ends complete.
                    source.setResult(((FirebaseMessaging) target).getToken());
                } catch (Exception e) {
                    source.setFailure(e);
                }
                return;
            }
            case 21: {
                MainActivity activity = (MainActivity) target;
                GoogleSignInAccount account = ((SignInOutcome) argument).account;
                activity.runOnUiThread(() -> {
                    // The page's onSignIn handler receives the email and the server auth code as
                    // two quoted string arguments.
                    activity.webView.evaluateJavascript("javascript: window.googleSignIn.onSignIn('" + account.email + "', '"
                            + account.serverAuthCode + "')", null);
                    // Runs on the UI thread, after the script has been queued.
                    MainActivity.deliverResult(activity);
                });
                return;
            }
            default:
        }
    }
}
