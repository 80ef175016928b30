/*
 * A bare public field that callers set and read directly; the class has no behaviour of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

/**
 * Holds the WebView that a WebViewDestroyer takes to destroy.
 */
public final class WebPopupHost {
    public WebView webView;
}
