// Stand-in for Unity Ads (not served): an SDK internal that the tree only passes along; its calls do nothing here.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void OooO00o(WebView view, String script, ValueCallback<String> callback) {
    }
}
