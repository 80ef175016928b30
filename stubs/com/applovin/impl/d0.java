// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.view.View;

public class d0 {
    public static void OooO00o(d0 owner, View view) {
    }

    public static void OooO0OO(d0 owner) {
    }

    public static void OooO0O0(d0 owner) {
    }
}
