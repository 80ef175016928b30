/*
 * WebView client that, when a page finishes loading, passes the page URL to a new ResultHandler
 * for the owner before the base class handles the event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class TrackingWebViewClient extends AdWebViewClientBase {
    public final WebViewOwner owner;

    public TrackingWebViewClient(WebViewOwner webViewOwner) {
        super(webViewOwner, 0);
        this.owner = webViewOwner;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        new ResultHandler(this.owner, 12).handle(str);
        super.onPageFinished(webView, str);
    }
}
