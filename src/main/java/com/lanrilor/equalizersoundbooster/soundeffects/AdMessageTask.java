/*
 * Each task is built for one received command and run through AdWebView.dispatch, which calls it
 * on the main thread only when the message names this view. run reads the message's params only at
 * that point, not when the task is built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Color;
import android.view.View;

/**
 * A WebView command applied to its ad web view on the main thread; kind picks the command: 0
 * "WebView.set_visible", 1 "WebView.set_bounds", 2 "WebView.execute_js", 3
 * "WebView.set_transparent".
 */
public final class AdMessageTask implements Runnable {
    public final AdWebView webView;
    public final AdMessage message;
    public final int kind;

    public AdMessageTask(AdWebView webView, AdMessage message, int kind) {
        this.webView = webView;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdParams params = message.params;
        switch (kind) {
            case 0:
                // INVISIBLE hides the page but keeps its layout space, so its bounds stay in place
                // when it is shown again.
                webView.setVisibility(params.getBoolean("visible") ? View.VISIBLE : View.INVISIBLE);
                return;
            case 1:
                webView.setBounds(message);
                return;
            case 2:
                String script = params.getStringOrEmpty("custom_js");
                // An empty custom_js is skipped. The script's result is dropped, because no
                // callback is given.
                if (!script.isEmpty()) {
                    webView.evaluateJavascript(script, null);
                }
                return;
            // Kind 3 and any unknown kind fall through to the transparency command.
            default:
                // A transparent page shows the container behind it; otherwise the page is on white.
                webView.setBackgroundColor(params.getBoolean("transparent") ? Color.TRANSPARENT : Color.WHITE);
                return;
        }
    }
}
