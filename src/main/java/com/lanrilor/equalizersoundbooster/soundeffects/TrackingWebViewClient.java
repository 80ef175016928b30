package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class TrackingWebViewClient extends BaseWebViewClient {
    public final WebViewOwner owner;

    public TrackingWebViewClient(WebViewOwner webViewOwner) {
        super(webViewOwner, 0);
        this.owner = webViewOwner;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // Runs the kind 12 ViewSystemUi action for the owner before the base class sees the
        // finished page.
        new ViewSystemUi(this.owner, 12).execute();
        super.onPageFinished(webView, str);
    }
}
