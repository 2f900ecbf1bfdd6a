/*
 * Runs one of two main-activity steps, chosen by an action code. Code 0 configures the activity's
 * AdvancedWebView once and loads the start page; it sets the client, listener, settings,
 * JavaScript bridge and chrome client. Any other code shows the web view and fades out the splash
 * layout. The task reads the activity's savedInstanceState, webView and splashLayout, so these
 * must be set before it runs.
 */
package app.main.handlers;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;

import animation.SplashFadeEndAction;

import compat.WebSettingsApi26;

import holdings.kplus.baazigooshi.MainActivity;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

public final class WebViewSetupTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public WebViewSetupTask(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    public final void run() {
        MainActivity mainActivity = this.activity;
        switch(action) {
            case 0:
                // Configure and load the web view only on a fresh start.
                if (mainActivity.savedInstanceState == null) {
                    mainActivity.webView.setWebViewClient(new AppWebViewClient(mainActivity, 0));

                    // The web view holds the activity only through a weak reference, so it does
                    // not keep the activity alive. The activity also acts as its listener, and
                    // 51426 is stored as the file-picker request code.
                    AdvancedWebView advancedWebView = mainActivity.webView;
                    advancedWebView.activity = new WeakReference<>(mainActivity);
                    advancedWebView.listener = mainActivity;
                    advancedWebView.requestCodeFilePicker = 51426;

                    WebSettings settings = mainActivity.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setSupportZoom(false);
                    settings.setAllowFileAccess(true);
                    settings.setAllowContentAccess(true);
                    settings.setDomStorageEnabled(true);
                    settings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
                    // Page scripts reach this bridge under the name AndroidWebView, which only
                    // works because JavaScript is enabled above.
                    mainActivity.webView.addJavascriptInterface(new WebAppInterface(mainActivity), "AndroidWebView");
                    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    settings.setSupportMultipleWindows(true);
                    // Settings that need API 26 are applied only on Android O or newer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        WebSettingsApi26.apply(settings);
                    }
                    mainActivity.webView.setWebChromeClient(new AppWebChromeClient(mainActivity, 0));
                    mainActivity.webView.loadUrl("https://app.example/?platform=myket");
                    return;
                }
                return;
            default:
                // Show the web view and fade out the splash layout.
                mainActivity.webView.setVisibility(View.VISIBLE);
                mainActivity.revealView(mainActivity.webView);
                // The splash fades to fully transparent over one second after a one-second delay.
                // SplashFadeEndAction with code 1 then runs.
                MainActivity.splashLayout.animate().alpha(0.0f).setDuration(1000).setStartDelay(1000).withEndAction(new SplashFadeEndAction(1)).start();
                return;
        }
    }
}
