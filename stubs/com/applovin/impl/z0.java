// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.view.View;

public class z0 {
    public static void OooO0o0(z0 owner, View view) {
    }

    public static void OooO0oO(z0 owner) {
    }

    public static void OooO0Oo(z0 owner) {
    }

    public static void OooO0O0(z0 owner) {
    }
}
