// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.content.DialogInterface;

public class c2 {
    public static void OooO00o(c2 owner, DialogInterface dialog, int which) {
    }

    public static void OooO0Oo(c2 owner, DialogInterface dialog, int which) {
    }

    public static void OooO0OO(c2 owner) {
    }

    public static void OooO0O0(c2 owner) {
    }
}
