/*
 * Runs GET requests off the main thread. start launches one daemon dispatcher per queue; each
 * takes its requests one at a time, fetches the URL and posts the outcome to the main looper. The
 * pending set is read and changed only under its own lock. Calling start again adds more
 * dispatchers on the same queues.
 */
package requests;

import android.util.Log;

import app.main.handlers.SystemHostnameVerifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

import tasks.TaskRunners;

/**
 * Carries out the requests that land in either queue on a daemon dispatcher thread each, and
 * delivers their outcome on the main thread. Nothing is cached: the cache queue is fetched too.
 */
public final class NetQueue {
    public final Set<NetRequest<?>> pending = new HashSet<>();
    public final AtomicInteger sequence = new AtomicInteger();
    public final BlockingQueue<NetRequest<?>> networkQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<NetRequest<?>> cacheQueue = new LinkedBlockingQueue<>();

    public final void start() {
        startDispatcher(networkQueue, "network");
        startDispatcher(cacheQueue, "cache");
    }

    public final void onRequestAdded() {
        synchronized (pending) {
            Log.d("NetQueue", pending.size() + " pending");
        }
    }

    private void startDispatcher(BlockingQueue<NetRequest<?>> queue, String name) {
        Thread dispatcher = new Thread(() -> {
            // Ends only when interrupted; as a daemon thread, it never keeps the process alive.
            while (true) {
                try {
                    dispatch(queue.take());
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "NetQueue-" + name);
        dispatcher.setDaemon(true);
        dispatcher.start();
    }

    private void dispatch(NetRequest<?> request) {
        request.mark("dispatched");
        try {
            // The fetch blocks this dispatcher, so later requests in the same queue wait behind a
            // slow one.
            String body = fetch(request.url);
            deliver(request, () -> request.deliverResponse(body));
        } catch (IOException | RuntimeException e) {
            deliver(request, () -> request.deliverError(e));
        }
    }

    /** On the main thread, the request leaves pending and its outcome reaches its listener. */
    private void deliver(NetRequest<?> request, Runnable delivery) {
        // Removal and delivery run together on the main looper, so a listener never sees its own
        // request still pending.
        TaskRunners.DEFAULT.execute(() -> {
            synchronized (pending) {
                pending.remove(request);
            }
            delivery.run();
        });
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(new SystemHostnameVerifier());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is buffered in memory and decoded as UTF-8, whatever charset the
            // response declares.
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
