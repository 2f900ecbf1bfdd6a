/*
 * Connects the web view's chrome events to MainActivity state. A file chooser request parks its
 * callback on the activity and starts the chooser intent, so the activity can complete the
 * callback when the result for request code 100 comes back. Showing a custom view saves the
 * activity's orientation and system UI flags, lays the view over the whole decor view and turns on
 * immersive mode. Hiding it undoes each step from those saved fields.
 */
package app.main.handlers;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import holdings.kplus.baazigooshi.MainActivity;

/**
 * Starts the page's file chooser (MainActivity answers request code 100) and shows the page's
 * full-screen view over the window.
 */
public final class AppWebChromeClient extends WebChromeClient {
    public final int action;
    public final MainActivity activity;

    public AppWebChromeClient(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Stored before the intent starts, so the result handling can find it.
        activity.filePathCallback = callback;
        activity.startActivityForResult(params.createIntent(), 100);
        // Returning true tells WebView that the chooser is handled and that the callback will be
        // invoked.
        return true;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show while a view is already up hides the current one instead of stacking the
        // new one.
        if (activity.customView != null) {
            onHideCustomView();
            return;
        }
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        activity.customView = view;
        activity.customViewCallback = callback;
        // Saved before anything changes, so onHideCustomView can put them back.
        activity.originalOrientation = activity.getRequestedOrientation();
        activity.originalSystemUiVisibility = decor.getSystemUiVisibility();
        decor.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public final void onHideCustomView() {
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(activity.customView);
        activity.customView = null;
        decor.setSystemUiVisibility(activity.originalSystemUiVisibility);
        activity.setRequestedOrientation(activity.originalOrientation);
        // Needs a view shown first, because customViewCallback is null otherwise.
        activity.customViewCallback.onCustomViewHidden();
        activity.customViewCallback = null;
    }
}
