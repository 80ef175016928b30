package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * Stand-in for the ad SDK's expanded ad web view (the SDK is not served): the web view an ad
 * opens when it expands; ResultHandler kind 16 marks its page finished.
 */
public class ExpandedAdWebView extends AdWebView {
    public ExpandedAdWebView(Context context) {
        super(context);
    }
}
