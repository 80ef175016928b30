/*
 * Forwards web messages of the form prefix:params to the shared message handler when the prefix
 * equals the owner's. With prefix "p", the message "p:a=1:b" splits at the first colon only and
 * passes "a=1:b" on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.webkit.WebMessage
import android.webkit.WebMessagePort

internal class WebMessageListener(private val owner: AdWebView) : WebMessagePort.WebMessageCallback() {

    override fun onMessage(webMessagePort: WebMessagePort?, webMessage: WebMessage?) {
        val data = webMessage?.data ?: return
        val parts = data.split(":".toRegex(), 2)
        // Messages without a colon are dropped, as are null messages and null data.
        if (parts.size != 2) return
        if (parts[0] == owner.prefix) {
            val it = CoroutineLauncher.parseAdParams(parts[1], null)
            StateFlowFactory.getInstance().messageHandler().handle(it)
        }
    }

}
