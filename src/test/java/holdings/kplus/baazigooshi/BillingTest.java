/*
 * Drives MainActivity's in-app purchase flow under Robolectric: a purchase started from the page's
 * bridge or from the activity, the consume that follows, setup reporting and teardown. Results are
 * read from the page's last evaluated script, from toasts and from log tags. Each test gets a
 * fully set-up activity from the field initializers. answerUnpaid resets the static BillingService
 * answer after every test, so a paid answer set by one test cannot carry into the next. Where a
 * result is posted from another thread, tests poll with Waits.until.
 */
package holdings.kplus.baazigooshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.main.handlers.WebAppInterface;

import billing.BillingSetupListener;

import iab.Purchase;

import ir.myket.billingclient.util.BillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * setup() takes the activity through create, start and resume, so billing setup has already
     * run when a test begins; the controller is kept so tests can drive later lifecycle steps.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @After
    public void answerUnpaid() {
        BillingService.answerPaid(false);
    }

    /**
     * True if any message logged under tag begins with start; ShadowLog keeps a test's messages
     * from its start, so this also matches lines logged while the activity was being set up.
     */
    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /**
     * The object the activity registered on its web view under the name AndroidWebView, the same
     * entry point the page's JavaScript calls.
     */
    private WebAppInterface bridge() {
        return (WebAppInterface) shadowOf(activity.webView).getJavascriptInterface("AndroidWebView");
    }

    @Test
    public void paidPurchaseFromThePageIsConsumedAndSettledInThePage() throws Exception {
        // Must come before the launch, because the service's answer decides whether this purchase
        // is paid.
        BillingService.answerPaid(true);
        bridge().launchPurchase("coins", "payload-2026");
        // Settlement arrives later through the main looper, so poll until any script at all has
        // been evaluated, then check which one.
        Waits.until(() -> shadowOf(activity.webView).getLastEvaluatedJavascript() != null);
        assertEquals("javascript: window.meyketMarket.settleMyketPayment('payload-2026')",
                shadowOf(activity.webView).getLastEvaluatedJavascript());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(logged("baazigooshi_log", "Consumption successful"));
    }

    @Test
    public void setupIsReportedAndAFailedSetupLogsTheProblem() {
        assertTrue(logged("app_log", "Setup finished."));
        assertFalse(logged("app_log", "Problem setting up"));
        // A fresh listener fed response 3 shows how a failed setup is reported; the expected log
        // line carries that code as (response: 3).
        new BillingSetupListener(activity.setupListener).onSetupFinished(3);
        assertTrue(logged("app_log", "Problem setting up In-app Billing: IabResult: Error checking for billing v3 support. (response: 3)"));
    }

    @Test
    public void unpaidPurchaseConsumesNothingAndKeepsTheWebViewRunning() {
        // Unpaid, since answerUnpaid reset the service after the previous test and nothing here
        // sets it.
        activity.launchPurchase("coins", "payload-2026");
        // A pause and resume after the failure; wasOnPauseCalled below must still be false, so the
        // web view was never paused.
        controller.pause().resume();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(logged("app_log", "Error purchasing"));
        assertNull(shadowOf(activity.webView).getLastEvaluatedJavascript());
        assertFalse(shadowOf(activity.webView).wasOnPauseCalled());
        // The in-progress flag is expected back at false once the failed purchase has been
        // handled.
        assertFalse(activity.purchaseInProgress);
    }

    @Test
    public void consumeThatTheStoreRefusesShowsTheFailureToast() throws Exception {
        // The third value is one the store refuses to consume, so consume must end in a toast
        // without settling anything in the page.
        activity.billingHelper.consume(new Purchase("coins", "payload-2026", "not-from-the-store"), activity.setupListener);
        Waits.until(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(logged("baazigooshi_log", "End consumption flow."));
        assertNull(shadowOf(activity.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void disposedHelperShowsTheToastInLaunchPurchase() {
        // With the helper marked disposed, launchPurchase must stop early: exactly one toast and
        // no purchase error in the log.
        activity.billingHelper.disposed = true;
        activity.launchPurchase("coins", "payload-2026");
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(logged("app_log", "Error purchasing"));
    }

    @Test
    public void destroyDisposesTheHelperAndEndsTheStoreConnection() {
        // Kept before destroy, because destroy is expected to set activity.billingHelper to null.
        BillingService service = activity.billingHelper.service;
        assertTrue(service.connection != null);
        controller.pause().stop().destroy();
        assertTrue(logged("baazigooshi_log", "Disposing."));
        assertNull(service.connection);
        assertNull(activity.billingHelper);
    }
}
