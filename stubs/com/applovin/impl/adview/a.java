// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.adview;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.sdk.AppLovinAd;

public class a implements AppLovinCommunicatorSubscriber {
    public static void OooO00o(a owner, MotionEvent event) {
    }

    public static void OooOO0o(a owner, WebView webView) {
    }

    public static void OooO0o(a owner, AppLovinAd ad) {
    }

    public static void OooOO0(a owner, DialogInterface dialog) {
    }

    public static void OooO0o0(a owner, String first, String second) {
    }

    public static void OooO0O0(WebView webView) {
    }
}
