// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk;

import android.content.Context;

public class l {
    public static void OooO0O0(l owner, com.applovin.impl.sdk.ad.b ad, Context context) {
    }

    public static void OooO00o(l owner, com.applovin.impl.sdk.ad.b ad, Context context) {
    }
}
