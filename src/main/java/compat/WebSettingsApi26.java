/*
 * Switches off Safe Browsing on a web view's settings; the call exists only from API 26.
 */
package compat;

import android.webkit.WebSettings;

/**
 * The web settings that API 26 added; callers check the API level first.
 */
public final class WebSettingsApi26 {
    public static void apply(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }
}
