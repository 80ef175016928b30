/*
 * Each call builds one guarded javascript: URL and posts it to the WebView. call and callMethod
 * only shape the argument list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.webkit.WebView
import org.json.JSONObject

/**
 * Calls a method of the OM SDK's JavaScript bridge (window.omidBridge) in an ad's WebView. Strings
 * are passed quoted, other arguments as their JSON text. A missing WebView drops the call.
 */
object JsBridge {
    @JvmStatic
    fun callJs(webView: WebView?, method: String, args: Array<out Any?>) {
        if (webView == null) return
        // For example, call(wv, "setState", "foreground", 3) gives
        // omidBridge.setState("foreground",3). A null argument is written as null.
        val argList = args.joinToString(",") { if (it is String) JSONObject.quote(it) else it.toString() }
        val script = "javascript: if(window.omidBridge!==undefined){omidBridge.$method($argList)}"
        // post runs loadUrl on the WebView's UI thread, so callJs may be called from any thread.
        webView.post { webView.loadUrl(script) }
    }

    /** callJs with the arguments listed. */
    @JvmStatic
    fun call(webView: WebView?, method: String, vararg args: Any?) {
        callJs(webView, method, args)
    }

    @JvmStatic
    fun callMethod(webView: WebView?, method: String) {
        callJs(webView, method, emptyArray())
    }
}
