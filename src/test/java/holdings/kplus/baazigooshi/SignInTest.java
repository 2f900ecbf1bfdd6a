/*
 * Covers sign-in in MainActivity: the client connected at launch with its scopes, a sign-in
 * started from the page with its result handed to the page, failed results, and connection failure
 * and recovery. The activity's ApiClient is read once per test. queuedResult looks into the main
 * looper's message queue for the message posted to a ResultHandler, so tests can inspect what will
 * reach that handler before the looper runs it.
 */
package holdings.kplus.baazigooshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Message;
import android.util.Pair;

import androidx.appcompat.widget.DialogOwnerHolder;

import app.async.ClientConnectionCallbacks;
import app.async.DialogDismisser;
import app.async.ResultHandler;
import app.main.handlers.NoOpCallback;
import app.main.handlers.WebAppInterface;

import async.ApiClient;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ApiClient client = activity.googleApiClient;

    /** The message that waits on the main looper's queue for a ResultHandler, or null. */
    private Message queuedResult() {
        // Walks MessageQueue's private linked list from its mMessages head through each message's
        // next field; both are hidden field names read by reflection.
        Message message = ReflectionHelpers.getField(activity.getMainLooper().getQueue(), "mMessages");
        while (message != null && !(message.getTarget() instanceof ResultHandler)) {
            message = ReflectionHelpers.getField(message, "next");
        }
        return message;
    }

    @Test
    public void signInFromThePageReachesThePageThenSignsOut() throws Exception {
        assertTrue(client.connected);
        // Expects the email, openid and profile scopes among those requested.
        assertTrue(client.builder.scopes.containsAll(Arrays.asList(GoogleSignInOptions.SCOPE_EMAIL, GoogleSignInOptions.SCOPE_OPEN_ID, new Scope(1, "profile"))));
        ((WebAppInterface) shadowOf(activity.webView).getJavascriptInterface("AndroidWebView")).signIn();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The result below must come back under this same request code, 9001.
        assertEquals(9001, signIn.requestCode);

        // The account travels in the googleSignInAccount extra, which the activity reads back.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("player@app.example", "auth-code")));
        ShadowLooper looper = shadowOf(activity.getMainLooper());
        Message result;
        // The result is posted from another thread, so for up to 10 s run one task at a time, or
        // sleep 10 ms while the queue is idle, until a ResultHandler message appears; runOneTask
        // rather than idle leaves that message queued so it can be inspected.
        for (long end = System.currentTimeMillis() + 10_000; (result = queuedResult()) == null && System.currentTimeMillis() < end; ) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        assertEquals("javascript: window.googleSignIn.onSignIn('player@app.example', 'auth-code')",
                shadowOf(activity.webView).getLastEvaluatedJavascript());
        // The queued message must have what 1 and carry a Pair of a NoOpCallback and the success
        // status.
        assertEquals(1, result.what);
        Pair<?, ?> pair = (Pair<?, ?>) result.obj;
        assertTrue(pair.first instanceof NoOpCallback);
        assertSame(Status.RESULT_SUCCESS, pair.second);
        // Lets the handler run the queued result so it does not linger on the looper.
        looper.idle();
    }

    @Test
    public void failedOrMissingResultLogsItsStatusAndHandsNothingToThePage() {
        // Called directly: a canceled result with no data must be logged as status code 8, and a
        // status passed in the googleSignInStatus extra as it is, 12501 here; neither may queue
        // anything for a ResultHandler.
        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        assertEquals(Arrays.asList("Status{statusCode=8}", "Status{statusCode=12501}"),
                ShadowLog.getLogsForTag("sexxxxxxx5:").stream().map(log -> log.msg).collect(Collectors.toList()));
        assertNull(queuedResult());
    }

    @Test
    public void connectionNeedsAHelperAndAFailureReachesTheFailedListener() {
        // Callbacks built from the client alone throw NullPointerException from onConnected(null).
        assertThrows(NullPointerException.class, () -> new ClientConnectionCallbacks(client, true).onConnected(null));
        // By default the activity itself is the failed listener; it is swapped for a list so the
        // test can record what arrives.
        assertSame(activity, client.builder.failedListener);
        List<ConnectionResult> failures = new ArrayList<>();
        client.builder.failedListener = failures::add;
        ConnectionResult failure = new ConnectionResult(7);
        // A failure with code 7 must leave the client disconnected and reach the listener as that
        // same object.
        client.callbacks.onConnectionFailed(failure);
        assertFalse(client.connected);
        assertEquals(Arrays.asList(failure), failures);
    }

    @Test
    public void dismissedErrorDialogConnectsAgain() {
        // Suspension comes first, so connected below is expected to come from the dismissal.
        client.callbacks.onConnectionSuspended(1);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Sign-in failed").create();
        dialog.show();
        // The holder wraps the callbacks' helper; dismissDialog must both close the dialog and
        // connect the client again.
        new DialogDismisser(new DialogOwnerHolder(client.callbacks.helper), dialog).dismissDialog();
        assertTrue(client.connected);
        assertFalse(dialog.isShowing());
    }
}
