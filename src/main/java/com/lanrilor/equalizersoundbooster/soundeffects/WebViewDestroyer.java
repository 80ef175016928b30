/*
 * Runnable that destroys a WebView captured at construction from one of several host objects. Each
 * constructor records its source as type 1 to 4, or 0 for the no-argument form. Every branch of
 * run calls destroy, so type does not change the outcome.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {

    public WebView webView;

    public final int type;

    public WebViewDestroyer(WebPanelHost panelHost) {
        this.type = 3;
        // The reference is copied now, so replacing the host's webView later does not change which
        // view is destroyed.
        this.webView = panelHost.webView;
    }

    public WebViewDestroyer(WebPopupHost popupHost) {
        this.type = 2;
        this.webView = popupHost.webView;
    }

    public WebViewDestroyer(WebContentHost contentHost) {
        this.type = 1;
        this.webView = contentHost.webView;
    }
    /** The native OM session's web view, which the session has let go of (WebViewTask2). */
    public WebViewDestroyer(WebViewTask2 sessionPublisher) {
        this.type = 4;
        this.webView = sessionPublisher.webView;
    }

    public WebViewDestroyer() {
        this.type = 0;
    }

    @Override
    public final void run() {
        // As with any WebView call, this must run on the thread that owns the view.
        switch(this.type){
            case 0:
                this.webView.destroy();
                return;
            case 1:
                this.webView.destroy();
                return;
            case 2:
                this.webView.destroy();
                return;
            default:
                this.webView.destroy();
                return;
        }
    }
}
