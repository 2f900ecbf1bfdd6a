/*
 * A shared executor that posts work to the main looper, used to deliver outcomes on the UI thread.
 */
package tasks;

import android.os.Looper;

import app.async.HandlerExecutor;
import app.handler.LooperHandler;

public final class TaskRunners {
    /** Runs on the main looper. */
    public static final HandlerExecutor DEFAULT = new HandlerExecutor(new LooperHandler(Looper.getMainLooper(), 0));
}
