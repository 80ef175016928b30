/*
 * Makes a single WebView.loadUrl call for a stored view and URL; both mode branches make the same
 * call, so mode has no effect. WebView methods belong on the view's own thread, so this runnable
 * must run there.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class LoadUrlRunnable implements Runnable {
    public final int mode;
    public final WebView webView;
    public final String url;

    public LoadUrlRunnable(WebView webView, String string, int i) {
        this.mode = i;
        this.webView = webView;
        this.url = string;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.webView.loadUrl(this.url);
                return;
            default:
                this.webView.loadUrl(this.url);
                return;
        }
    }
}
