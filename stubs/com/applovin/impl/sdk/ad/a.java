// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

public class a {
    public static void OooOoO0(a owner, v4 item) {
    }
}
