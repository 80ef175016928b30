/*
 * WebView client whose page-finished handling depends on kind, reporting load success for module
 * views or running a result handler for expanded views.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public class PageFinishedClient extends AdWebViewClientBase {
    public final int kind;
    public final AdWebView owner;

    public PageFinishedClient(AdWebView component, int kind) {
        super(component, 0);
        this.kind = kind;
        this.owner = component;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Kind 0 runs base handling first and, unless the view is an ExternalModuleWebView, sends
        // success and the module id through its pending AdMessage; with no message nothing is
        // sent.
        switch (kind) {
            case 0:
                super.onPageFinished(webView, str);
                // For kind 0 the owner must be a ModuleWebView, or this cast throws
                // ClassCastException.
                ModuleWebView moduleWebView = (ModuleWebView) owner;
                if (!(moduleWebView instanceof ExternalModuleWebView)) {
                    AdParams jsonObject = new AdParams();
                    CoroutineLauncher.putBoolean(jsonObject, "success", true);
                    CoroutineLauncher.putInt(moduleWebView.getModuleId(), jsonObject, "id");
                    AdMessage adMessage = moduleWebView.getMessage();
                    if (adMessage != null) {
                        adMessage.withPayload(jsonObject).send();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Other kinds need an ExpandedAdWebView owner; the handler runs before the base
                // handling here.
                new ResultHandler((ExpandedAdWebView) owner, 16).execute();
                super.onPageFinished(webView, str);
                return;
        }
    }
}
