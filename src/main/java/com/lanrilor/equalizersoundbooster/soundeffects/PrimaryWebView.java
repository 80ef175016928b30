/*
 * Adds only a constructor and a static teardown.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The ad web view a container shows as its main content. A container's teardown leaves it alone;
 * release() takes it out of its parent and destroys it.
 */
public class PrimaryWebView extends AdWebView {
    public PrimaryWebView(Context context) {
        super(context);
    }

    public static void release(PrimaryWebView webView) {
        // Detaching before destroy stops the old parent from laying out or drawing a destroyed
        // view; with no ViewGroup parent, only destroy runs.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
