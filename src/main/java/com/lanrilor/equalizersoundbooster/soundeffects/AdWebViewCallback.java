/*
 * Receives an AdMessage result and passes it to AdWebView.dispatch along with an AdMessageTask
 * built for the same web view and message. The index fixed at construction picks the task variant:
 * 0, 1 and 2 pass through as they are, and any other value becomes 3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdWebViewCallback implements ResultListener<AdMessage> {
    public final int index;
    public final AdWebView adWebView;

    public AdWebViewCallback(AdWebView webView, int i) {
        this.index = i;
        this.adWebView = webView;
    }

    @Override
    public final void onResult(AdMessage adMessage) {
        // For example, index 7 falls to the default branch and builds task kind 3.
        switch (index) {
            case 0:
                AdWebView.dispatch(adWebView, adMessage, new AdMessageTask(adWebView, adMessage, 0));
                return;
            case 1:
                AdWebView.dispatch(adWebView, adMessage, new AdMessageTask(adWebView, adMessage, 1));
                return;
            case 2:
                AdWebView.dispatch(adWebView, adMessage, new AdMessageTask(adWebView, adMessage, 2));
                return;
            default:
                AdWebView.dispatch(adWebView, adMessage, new AdMessageTask(adWebView, adMessage, 3));
                return;
        }
    }
}
