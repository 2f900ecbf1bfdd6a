/*
 * Routes each link with prefix checks on the URL string. Returning false lets the WebView load the
 * link; returning true means the activity took it.
 */
package app.main.handlers;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import holdings.kplus.baazigooshi.MainActivity;

/**
 * Keeps http(s) links in the web view and opens a link of any other scheme outside.
 */
public final class AppWebViewClient extends WebViewClient {
    public final int action;
    public final MainActivity activity;

    public AppWebViewClient(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
