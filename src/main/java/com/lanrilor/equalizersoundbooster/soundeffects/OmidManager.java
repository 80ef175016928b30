/*
 * Owns at most one OM session at a time and passes it on to the ad container.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

/**
 * The OM measurement of one ad view. Once its state is 2 (ready), the ad's web view gets an OM
 * session, and the container registers its friendly obstructions on that session.
 */
public final class OmidManager {
    public int state;
    public MediaAdSession session;

    public void bindWebView(WebView webView) {
        // Each call makes and starts a new session and replaces the previous one in the field.
        this.session = new MediaAdSession(webView);
        this.session.start();
    }

    public void bindContainer(AdContainerView container) {
        // Hands over whatever session is current, so it must follow bindWebView; called before
        // that, it gives the container null.
        container.viewabilitySession = this.session;
    }
}
