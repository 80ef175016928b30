/*
 * Handles renderer loss in a session's hidden web view. It compares the lost view with the
 * session's current view before dropping the session's link.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of a native OM session's hidden web view: when its renderer is gone the session lets go
 * of the view, which is then destroyed, and the app keeps running.
 */
public final class SessionWebViewClient extends WebViewClient {
    public final WebViewTask2 session;

    public SessionWebViewClient(WebViewTask2 session) {
        this.session = session;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // If another view's renderer is lost, the session's link is left as it is, but that view
        // is still destroyed.
        if (this.session.getWebView() == view) {
            this.session.secondaryWebView = new ScriptBridge(null);
        }
        view.destroy();
        // Returning true tells WebView the app has handled the loss; returning false would end the
        // app's process.
        return true;
    }
}
