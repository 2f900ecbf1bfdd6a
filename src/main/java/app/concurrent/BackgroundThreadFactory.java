/*
 * Gives each new thread a numbered name, starting at background-1. The counter is shared across
 * calls, so names stay distinct.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the background pool's threads.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "background-" + count.incrementAndGet());
    }
}
