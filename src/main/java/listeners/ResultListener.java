/*
 * Writes to the log under one tag: errors and failures at error level, and a successful task's
 * result at debug level.
 */
package listeners;

import android.util.Log;

import tasks.PendingTask;

/**
 * Logs what it is told: a request's error, or the outcome of a completed task such as the
 * messaging token.
 */
public final class ResultListener {
    public final void onErrorResponse(Exception error) {
        Log.e("baazigooshi_log", "Request failed: " + error);
    }

    public final void onComplete(PendingTask task) {
        // A set failure wins; otherwise the result is logged as the token, even when it is null.
        if (task.failure != null) {
            Log.e("baazigooshi_log", "Task failed: " + task.failure);
        } else {
            Log.d("baazigooshi_log", "Token: " + task.result);
        }
    }
}
