/*
 * Runs one WebView action picked by action: 0 and 1 pass the view to two applovin library calls,
 * and any other value destroys it, after which the view must not be used.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class WebViewTask implements Runnable {

    public final int action;
    public final WebView webView;

    public WebViewTask(WebView webView, int n) {
        this.action = n;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.adview.a.OooO0O0(this.webView);
                return;
            case 1:
                com.applovin.impl.a8.OooO00o(this.webView);
                return;
            default:
                this.webView.destroy();
        }
    }
}
