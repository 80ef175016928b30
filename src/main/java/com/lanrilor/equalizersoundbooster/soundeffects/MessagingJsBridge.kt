/*
 * Exposes one JavaScript-callable method to a WebView. It turns on event messaging in the host
 * only when the caller passes the host's exact authToken, and any other string leaves the flag
 * unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.webkit.JavascriptInterface

public class MessagingJsBridge(@JvmField val messagingHost: MessagingHost) : BaseJsBridge(messagingHost) {
    @JavascriptInterface
    public fun enable_event_messaging(str: String) {
        if (str == this.messagingHost.authToken) {
            this.messagingHost.fbEventMessagingEnabled = true
        }
    }
}
