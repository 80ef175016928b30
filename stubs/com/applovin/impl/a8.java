// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the SDK's WebView helper; its calls do nothing here.
package com.applovin.impl;

import android.webkit.WebView;

public class a8 {
    public static void OooO00o(WebView webView) {
    }

    public static void OooO0O0(WebView webView, String script) {
    }

    public static void OooO0OO(WebView webView, String script) {
    }
}
