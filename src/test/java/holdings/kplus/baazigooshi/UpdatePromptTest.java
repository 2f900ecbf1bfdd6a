/*
 * Checks the update check MainActivity queues at create. A config whose version is newer shows an
 * update dialog that opens the store page; the same version, or a body that is not the config,
 * shows nothing. Activities are only created, and their queued request is answered by calling
 * deliverResponse by hand, so those tests use no network. The last test runs NetQueue and
 * ApiRequest against a local HTTP server to see one body fetched and one failed fetch logged.
 */
package holdings.kplus.baazigooshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.sun.net.httpserver.HttpServer;

import handlers.ApiRequest;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import requests.NetQueue;
import requests.NetRequest;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    /**
     * The payload's configuration is itself a JSON string holding an array; config("2") sets it to
     * [{"configuration_value":"2"}].
     */
    private static String config(String value) {
        return "{\"payload\":{\"configuration\":\"[{\\\"configuration_value\\\":\\\"" + value + "\\\"}]\"}}";
    }

    /**
     * Holds the pending set's lock while taking its first request, which at create is expected to
     * be the config request; an empty set throws NoSuchElementException.
     */
    private static NetRequest<?> queuedConfigRequest(MainActivity activity) {
        synchronized (activity.requestQueue.pending) {
            return activity.requestQueue.pending.iterator().next();
        }
    }

    @Test
    public void newerVersionInTheConfigShowsTheUpdateDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        NetRequest<?> request = queuedConfigRequest(activity);
        assertEquals(activity.apiUrl, request.url);

        // A configured version of 2 must show the dialog; 1, in the next test, must not.
        request.deliverResponse(config("2"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("بروز رسانی نسخه جدید", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        TextView update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("بروز رسانی", update.getText().toString());
        // The positive button is expected to have a typeface set on it.
        assertNotNull(update.getTypeface());
        assertEquals("خیر", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Drops what create started, so the next started activity is the store link.
        shadowOf(activity).clearNextStartedActivities();
        update.performClick();
        // The click's listener runs through the looper, hence the idle before reading the started
        // activity.
        shadowOf(activity.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://myket.ir/app/app/holdings.kplus.baazigooshi", store.getDataString());
    }

    @Test
    public void sameVersionOrAnotherBodyShowsNoDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        NetRequest<?> request = queuedConfigRequest(activity);
        request.deliverResponse(config("1"));
        // An HTML body that is not the config must also raise no dialog.
        request.deliverResponse("<html>busy</html>");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dispatcherFetchesTheBodyAndReportsAFailedFetch() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress; only /config is
        // mapped, so /missing gets HttpServer's 404.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            // The length sent is the UTF-8 byte count of non-ASCII text, so an equal string read
            // back shows the body was decoded as UTF-8.
            byte[] body = "سلام".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            NetQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
            AtomicReference<String> body = new AtomicReference<>();
            NetRequest<String> found = new ApiRequest(base + "/config", body::set, new ResultListener());
            NetRequest<String> missing = new ApiRequest(base + "/missing", body::set, new ResultListener());
            // Both requests are added to pending by hand, then one is sent straight to the network
            // queue and the other through the cache queue; pending empties once each has finished.
            queue.pending.add(found);
            queue.pending.add(missing);
            queue.networkQueue.add(found);
            queue.cacheQueue.add(missing);

            Waits.until(queue.pending::isEmpty);
            assertEquals("سلام", body.get());
            assertTrue(ShadowLog.getLogsForTag("baazigooshi_log").stream()
                    .anyMatch(log -> log.msg.startsWith("Request failed") && log.msg.contains("/missing")));
        } finally {
            // Stops the server at once, even when an assertion failed.
            server.stop(0);
        }
    }
}
