/*
 * Finishes page loads in one of two ways, chosen by a mode fixed at construction: it replies to a
 * module view's pending message, or it runs a ResultHandler.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public class BridgeWebViewClient extends AdWebViewClientBase {
    public final int mode;
    public final AdWebView target;

    public BridgeWebViewClient(AdWebView b, int i) {
        super(b, 0);
        this.mode = i;
        this.target = b;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, str);
                ModuleWebView v = (ModuleWebView) this.target;
                // External module views get no reply. Only plain ModuleWebView targets report
                // success.
                if (!(v instanceof ExternalModuleWebView)) {
                    AdParams u = new AdParams();
                    // The reply carries success=true and the module id, and it is sent only when
                    // the view still holds a message.
                    CoroutineLauncher.putBoolean(u, "success", true);
                    CoroutineLauncher.putInt(v.getModuleId(), u, "id");
                    AdMessage message = v.getMessage();
                    if (message != null) {
                        message.createReply(u).send();
                    }
                    return;
                }
                return;
            default:
                // Here the ResultHandler runs before the base finish handling, the reverse of mode
                // 0. The cast throws ClassCastException unless the target is an ExpandedAdWebView.
                new ResultHandler((ExpandedAdWebView) this.target, 16).execute();
                super.onPageFinished(webView, str);
                return;
        }
    }
}
