// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

public class n {
    public static void OooO00o(n owner, com.applovin.impl.sdk.j sdk, l first, d2 entry, j2 item) {
    }

    public static void OooO0OO(l source, d2 entry, com.applovin.impl.sdk.j sdk, android.app.Activity activity) {
    }

    public static void OooO0O0(l source, d2 entry, com.applovin.impl.sdk.j sdk, android.app.Activity activity) {
    }
}
