// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

public class x7 {
    public static void OooO0Oo(x7 target) {
    }

    public static void OooO00o(x7 target) {
    }

    public static void OooO0o0(x7 owner, com.applovin.impl.sdk.network.e request, com.applovin.sdk.AppLovinPostbackListener listener) {
    }
}
