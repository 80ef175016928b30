// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import java.util.List;

public class o {
    public static void OooO00o(o owner, List list, com.applovin.impl.sdk.j sdk, d2 entry, j2 item) {
    }
}
