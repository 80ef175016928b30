package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public class PageFinishedClient extends BaseWebViewClient {
    public final int kind;
    public final WebViewComponent owner;

    /**
     * Kind 0 expects a ModuleWebView owner; any other kind expects an ExpandedWebView.
     */
    public PageFinishedClient(WebViewComponent component, int kind) {
        super(component);
        this.kind = kind;
        this.owner = component;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (kind) {
            case 0:
                super.onPageFinished(webView, str);
                ModuleWebView moduleWebView = (ModuleWebView) owner;
                // Nested module views send no success report.
                if (!(moduleWebView instanceof NestedModuleWebView)) {
                    JsonObject jsonObject = new JsonObject();
                    JsonHelper.putBoolean(jsonObject, "success", true);
                    JsonHelper.putInt(moduleWebView.getModuleId(), jsonObject, "id");
                    AdMessage adMessage = moduleWebView.getMessage();
                    // With no message there is no one to notify, so the report is dropped.
                    if (adMessage != null) {
                        adMessage.withPayload(jsonObject).send();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The task runs before the base page-finished handling.
                new WebViewTask((ExpandedWebView) owner, 16).execute();
                super.onPageFinished(webView, str);
                return;
        }
    }
}
