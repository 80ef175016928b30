/*
 * Acts as a WebView client that, when a page finishes, hands its URL to a new ResultHandler for
 * the host before running the base class's handling.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class WebViewClientWrapper extends AdWebViewClientBase {
    public final WebViewOwner host;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        new ResultHandler(this.host, 12).handle(str);
        super.onPageFinished(webView, str);
    }

    public WebViewClientWrapper(WebViewOwner webViewOwner) {
        super(webViewOwner, 0);
        this.host = webViewOwner;
    }
}
