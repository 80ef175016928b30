// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.app.Activity;

public class a1 {
    public static void OooO0O0(a1 owner, com.applovin.impl.adview.a view, Activity activity, String value) {
    }

    public static void OooO0OO(a1 owner, com.applovin.impl.sdk.ad.b ad, Object listener) {
    }

    public static void OooO00o(a1 owner, java.util.List items, Object callback) {
    }
}
