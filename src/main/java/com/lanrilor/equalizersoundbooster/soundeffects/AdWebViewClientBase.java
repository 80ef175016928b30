/*
 * Subclasses reach the ad web view through the final webView field, which the constructor sets
 * once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebViewClient;

/**
 * Base client of an ad web view: keeps the view it serves; page events take the WebViewClient
 * defaults unless a subclass handles them.
 */
public class AdWebViewClientBase extends WebViewClient {
    public final AdWebView webView;

    public AdWebViewClientBase(AdWebView webView, int kind) {
        this.webView = webView;
    }
}
