/*
 * Checks push messaging: the token logged at launch, a completion listener added late, open_url
 * messages handled both by MyFirebaseMessagingService and by MainActivity's launch extras, and
 * MyForegroundService's notification and its start of the messaging service. Outcomes are read
 * from the baazigooshi_log tag and from the application's and the service's shadows.
 */
package holdings.kplus.baazigooshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

import core.AppHandle;

import listeners.ResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tasks.CompletionEntry;
import tasks.TaskRunners;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Counts exact matches of "Token: " plus the token, so a test can require exactly one such
     * line rather than any.
     */
    private static long tokenLogs(String token) {
        return ShadowLog.getLogsForTag("baazigooshi_log").stream().filter(log -> log.msg.equals("Token: " + token)).count();
    }

    /**
     * Adds the two extras a message carries: type selects the handling, and address is the page to
     * open.
     */
    private static Intent openUrl(Intent intent, String type) {
        return intent.putExtra("type", type).putExtra("address", "https://app.example/news");
    }

    @Test
    public void launchLogsTheMessagingToken() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        // Reads the same token the app obtained, so the log line can be matched exactly.
        String token = FirebaseMessaging.getInstance(AppHandle.getDefault()).getToken();
        // Waits for exactly one line, so a token logged twice before the check makes this time
        // out.
        Waits.until(() -> tokenLogs(token) == 1);
    }

    @Test
    public void listenerAddedAfterCompletionRunsOnce() {
        TaskSource source = new TaskSource();
        // The result is set before any listener exists, which is the late-registration case.
        source.setResult("late-token");
        source.task.listeners.add(new CompletionEntry(TaskRunners.DEFAULT, new ResultListener()));
        // Flushing twice must not run the listener twice; its line is counted only after the main
        // looper runs what the flushes posted.
        source.task.flushListeners();
        source.task.flushListeners();
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        assertEquals(1, tokenLogs("late-token"));
    }

    @Test
    public void openUrlMessageOpensItsAddressAndOtherMessagesNothing() {
        Intent message = openUrl(new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class), "open_url");
        // startCommand hands the intent to the service as an incoming message; open_url must start
        // ACTION_VIEW on the address, and since it starts from a service the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/news", opened.getDataString());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Another type, and then an intent with no extras at all, must start nothing; the null
        // below covers both.
        Robolectric.buildService(MyFirebaseMessagingService.class, openUrl(new Intent(), "promo")).create().startCommand(0, 2);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().startCommand(0, 3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void launchExtrasOpenTheirAddress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                openUrl(new Intent(Intent.ACTION_MAIN), "open_url")).create().get();
        Intent opened;
        // create() may start other activities first, so skip ahead to the first ACTION_VIEW; if
        // none was started, opened becomes null and getAction throws NullPointerException.
        do {
            opened = shadowOf(activity).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(opened.getAction()));
        assertEquals("https://app.example/news", opened.getDataString());
    }

    @Test
    public void foregroundServicePostsTheAppNotificationAndStartsMessaging() {
        // create then startCommand, the order in which the system starts a service.
        MyForegroundService service = Robolectric.buildService(MyForegroundService.class).create().startCommand(0, 1).get();
        String title = service.getString(R.string.title);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification must use channel keylid_baazigooshi, whose name is the app title
        // followed by the text checked below.
        assertEquals("keylid_baazigooshi", notification.getChannelId());
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(title + " کانال",
                service.getSystemService(NotificationManager.class).getNotificationChannel("keylid_baazigooshi").getName().toString());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                shadowOf(service).getNextStartedService().getComponent().getClassName());
    }
}
