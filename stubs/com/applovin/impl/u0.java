// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.app.Activity;

public class u0 {
    public static void OooO00o(u0 owner, q0 item, Activity activity) {
    }
}
