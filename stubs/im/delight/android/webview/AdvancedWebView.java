// Stand-in for the AdvancedWebView library (served as an AAR): a WebView with the fields that
// WebViewSetupTask sets, the activity, its host callbacks and the file chooser's request code.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import host.HostCallbacks;

import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {
    public WeakReference<Activity> activity;
    public HostCallbacks listener;
    public int requestCodeFilePicker;

    /**
     * Unlike the library's constructor, this one does no setup, so settings and clients stay at
     * WebView defaults.
     */
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
