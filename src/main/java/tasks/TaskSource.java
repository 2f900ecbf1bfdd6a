/*
 * Writes the outcome first, then marks the task complete, then flushes, so waiting listeners
 * always read a finished task.
 */
package tasks;

/**
 * Completes its {@link PendingTask} with a result or a failure.
 */
public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public final void setResult(Object result) {
        task.result = result;
        task.complete = true;
        task.flushListeners();
    }

    public final void setFailure(Exception failure) {
        task.failure = failure;
        task.complete = true;
        task.flushListeners();
    }
}
