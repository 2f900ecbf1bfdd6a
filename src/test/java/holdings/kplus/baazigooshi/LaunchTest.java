/*
 * Follows a cold start of MainActivity. Right after setup, the splash is shown, the start URL is
 * loaded with the AndroidWebView bridge, the foreground service has been started and the
 * notification permission has been requested. The test then advances the main looper's clock to
 * see the web view revealed and, later, the splash removed.
 */
package holdings.kplus.baazigooshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchShowsSplashThenRevealsTheLoadedPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // splashLayout is static, so it is read through the class rather than through the
        // activity.
        assertEquals(View.VISIBLE, MainActivity.splashLayout.getVisibility());
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://app.example/?platform=myket", web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("AndroidWebView") != null);
        assertEquals(MyForegroundService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].endsWith("POST_NOTIFICATIONS"));

        // By 4 s of looper time the web view must be visible; by 7 s in all the splash must be
        // gone.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, MainActivity.splashLayout.getVisibility());
    }
}
