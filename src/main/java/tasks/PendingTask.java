/*
 * Queues completion entries and drains them once complete is true. result and failure are written
 * before complete, and the volatile write to complete publishes them to other threads.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A task's outcome, set once by its {@link TaskSource}; each waiting listener runs once the task
 * is complete.
 */
public final class PendingTask {
    public final Queue<CompletionEntry> listeners = new ConcurrentLinkedQueue<>();
    public volatile boolean complete;
    public Object result;
    public Exception failure;

    /** Runs each waiting entry, once, if the task is complete. */
    public final void flushListeners() {
        if (!complete) {
            return;
        }
        // poll removes each entry, so two flushes running at the same time never run the same
        // entry twice.
        for (CompletionEntry entry; (entry = listeners.poll()) != null; ) {
            entry.run(this);
        }
    }
}
