/*
 * Runnable that hands a WebView and a script string to one of two static methods on
 * com.applovin.impl.a8, chosen by kind: 0 uses OooO0O0 and any other value uses OooO0OO.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class WebViewScriptTask implements Runnable {
    public final int kind;
    public final String script;
    public final WebView webView;

    public WebViewScriptTask(WebView webView, String str, int i) {
        this.kind = i;
        this.webView = webView;
        this.script = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.a8.OooO0O0(this.webView, this.script);
                break;
            default:
                com.applovin.impl.a8.OooO0OO(this.webView, this.script);
                break;
        }
    }
}
