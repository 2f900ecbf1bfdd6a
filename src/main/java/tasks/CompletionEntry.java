/*
 * Binds a ResultListener to the executor it runs on; PendingTask calls run once for each entry.
 */
package tasks;

import app.async.HandlerExecutor;

import listeners.ResultListener;

/**
 * Runs a listener's completion on its executor.
 */
public final class CompletionEntry {
    public final HandlerExecutor executor;
    public final ResultListener listener;

    public CompletionEntry(HandlerExecutor executor, ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void run(PendingTask task) {
        // Posted rather than called, so onComplete runs on the executor's thread.
        executor.execute(() -> listener.onComplete(task));
    }
}
