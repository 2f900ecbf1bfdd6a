/*
 * Exposes methods to JavaScript in the page. WebView calls them on a background thread, so each
 * one posts its work to the activity's UI thread and returns at once without a result. Arguments
 * pass through unchanged, and the activity methods decide what to do with them.
 */
package app.main.handlers;

import android.webkit.JavascriptInterface;

import holdings.kplus.baazigooshi.MainActivity;

import signin.SignInOps;

/**
 * The page's AndroidWebView: each method runs the activity's method of the same name on the UI
 * thread.
 */
public final class WebAppInterface {
    public final MainActivity activity;

    public WebAppInterface(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @JavascriptInterface
    public final void launchPurchase(String sku, String payload) {
        // The lambda captures sku and payload because this call returns before the UI thread runs
        // it.
        activity.runOnUiThread(() -> activity.launchPurchase(sku, payload));
    }

    @JavascriptInterface
    public final void shareToTwitter(String text) {
        activity.runOnUiThread(() -> activity.shareToTwitter(text));
    }

    @JavascriptInterface
    public final void shareToTelegram(String text) {
        activity.runOnUiThread(() -> activity.shareToTelegram(text));
    }

    @JavascriptInterface
    public final void shareToWhatsapp(String text) {
        activity.runOnUiThread(() -> activity.shareToWhatsapp(text));
    }

    @JavascriptInterface
    public final void rateApp() {
        activity.runOnUiThread(activity::rateApp);
    }

    @JavascriptInterface
    public final void openMap() {
        activity.runOnUiThread(activity::openMap);
    }

    @JavascriptInterface
    public final void sendEmail(String email, String subject, String message) {
        activity.runOnUiThread(() -> activity.sendEmail(email, subject, message));
    }

    @JavascriptInterface
    public final void callPhone(String number) {
        activity.runOnUiThread(() -> {
            // Stored on the activity first, because callPhone takes no argument and reads the
            // number from there.
            activity.phoneNumber = number;
            activity.callPhone();
        });
    }

    /** Starts the sign-in screen; MainActivity.onActivityResult takes its answer (9001). */
    @JavascriptInterface
    public final void signIn() {
        activity.runOnUiThread(() -> activity.startActivityForResult(SignInOps.signInIntent(), 9001));
    }
}
