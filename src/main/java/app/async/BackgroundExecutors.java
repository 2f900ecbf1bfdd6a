/*
 * Creates one shared executor for background work when the class loads: two threads from
 * BackgroundThreadFactory, an unbounded queue, and a wrapper that stops callers from reconfiguring
 * the pool.
 */
package app.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.concurrent.BackgroundThreadFactory;

public abstract class BackgroundExecutors {
    public static final ExecutorService executor;
    static {
        ThreadPoolExecutor backgroundExec = new ThreadPoolExecutor(
            2,
            2,
            60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new BackgroundThreadFactory()
        );
        // Core threads end after 60 idle seconds, so an idle pool holds no threads.
        backgroundExec.allowCoreThreadTimeOut(true);
        executor = Executors.unconfigurableExecutorService(backgroundExec);
    }

}
