/*
 * Checks the JavaScript bridge and the web view clients that MainActivity installs: shares, links,
 * phone calls, file picking, full-screen video and back navigation. Each test gets a freshly
 * set-up activity, the bridge registered under AndroidWebView, and a ShadowActivity whose queue of
 * started activities is emptied first. That way getNextStartedActivity returns only what the test
 * itself caused. The FileChooserParams shadow registered through @Config supplies the parsing of a
 * chooser's result that the web view would otherwise do.
 */
package holdings.kplus.baazigooshi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import app.main.handlers.WebAppInterface;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BridgeTest.ShadowFileChooserParams.class)
public class BridgeTest {
    /** Robolectric has no web view provider to parse a chooser's result; this parses a single pick. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        public static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[]{data.getData()} : null;
        }
    }

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ShadowActivity shadow = shadowOf(activity);
    private final WebAppInterface bridge = (WebAppInterface) shadowOf(activity.webView).getJavascriptInterface("AndroidWebView");

    {
        // Runs after the field initializers above, so activity and shadow exist; it drops whatever
        // the activity started during setup.
        shadow.clearNextStartedActivities();
    }

    /**
     * Registers a package with the shadow package manager so a share aimed at it finds the app
     * installed; a package never registered counts as missing.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void sharesGoToTheInstalledAppOrToastThatItIsMissing() {
        install("com.twitter.android");
        install("org.telegram.messenger");
        // The first share goes straight to its app's package, while the second comes wrapped in a
        // chooser, so its target intent is read from EXTRA_INTENT.
        bridge.shareToTwitter("score 10");
        Intent tweet = shadow.getNextStartedActivity();
        assertEquals("com.twitter.android", tweet.getPackage());
        assertEquals("score 10", tweet.getStringExtra(Intent.EXTRA_TEXT));
        bridge.shareToTelegram("score 20");
        Intent telegram = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.telegram.messenger", telegram.getPackage());
        assertEquals("score 20", telegram.getStringExtra(Intent.EXTRA_TEXT));
        // No package was installed for this share, so nothing starts and a toast with the expected
        // text is shown instead.
        bridge.shareToWhatsapp("score 30");
        assertNull(shadow.getNextStartedActivity());
        assertEquals("شما اپلیکیشن واتساپ را ندارید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateMapAndEmailOpenTheirLinks() {
        // Each of the three calls starts one activity; the email, like the second share, is
        // wrapped in a chooser.
        bridge.rateApp();
        assertEquals("myket://comment?id=holdings.kplus.baazigooshi", shadow.getNextStartedActivity().getDataString());
        bridge.openMap();
        assertEquals("geo:0,0?q=35.795854,51.439713(Treasure)", shadow.getNextStartedActivity().getDataString());
        bridge.sendEmail("team@app.example", "Hi", "Hello");
        Intent email = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"team@app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void callPhoneAsksForThePermissionThenDials() {
        // Without the permission the call only requests it, with request code 100, and dials
        // nothing.
        bridge.callPhone("02100000000");
        assertEquals(100, shadow.getLastRequestedPermission().requestCode);
        assertNull(shadow.getNextStartedActivity());

        shadowOf(activity.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        // The shadow grant plus a result of 0 (PERMISSION_GRANTED) for request 100 is what makes
        // the activity place the call.
        activity.onRequestPermissionsResult(100, activity.callPermissions, new int[]{0});
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02100000000", call.getDataString());
    }

    @Test
    public void webLinksStayAndOtherSchemesOpenOutside() {
        // The client returns false to keep https pages inside the web view, and true when it has
        // handed another scheme to an ACTION_VIEW intent.
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://app.example/shop"));
        assertNull(shadow.getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "tg://resolve?domain=app"));
        Intent outside = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("tg://resolve?domain=app", outside.getDataString());
    }

    @Test
    public void fileChooserResultReachesThePage() {
        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        // Every abstract method must be implemented; createIntent supplies the picker intent the
        // activity is expected to start for a result.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        // Returning true tells the web view the chooser was taken over and chosen::set will be
        // called later.
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, chosen::set, params));
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);

        Uri photo = Uri.parse("content://media/photo/1");
        // receiveResult routes the result to the activity as if the picker had returned; the
        // shadow parseResult then turns it into the single Uri.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, chosen.get());
        // The stored callback must be cleared once it has been answered.
        assertNull(activity.filePathCallback);
    }

    @Test
    public void fullScreenViewCoversTheWindowAndIsPutBack() {
        // Portrait is what onHideCustomView must restore, which is why landscape is requested
        // while the view is showing.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View video = new View(activity);
        AtomicBoolean hidden = new AtomicBoolean();
        WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();

        // The custom view is expected to be added straight to the decor view, with the fullscreen
        // system UI flag set.
        client.onShowCustomView(video, () -> hidden.set(true));
        assertSame(decor, video.getParent());
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Hiding must remove the view, call its callback, clear the flag and put back portrait,
        // even though landscape was requested meanwhile.
        client.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden.get());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void backOnTheHomePageAsksBeforeExiting() {
        // With this URL loaded, back shows the exit question instead of going back in history.
        activity.webView.loadUrl("https://web-app.example/?platform=myket");
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("میخوای از برنامه خارج شی؟", shadowOf(dialog).getMessage().toString());
        // The click's work runs through the main looper, so it is idled before the rate link is
        // read; the neutral button then finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("myket://comment?id=holdings.kplus.baazigooshi", shadow.getNextStartedActivity().getDataString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backElsewhereGoesBackInTheHistoryOrCloses() {
        // With history available, back calls goBack once and keeps the activity; without it, back
        // finishes the activity.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
