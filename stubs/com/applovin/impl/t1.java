// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class t1 {
    public static void OooOOOO(t1 target) {
    }

    public static void OooOOo0(t1 target) {
    }

    public static void OooOOOo(t1 target) {
    }

    public static void OooOO0(t1 target) {
    }

    public static void OooO0oo(t1 target) {
    }

    public static void OooO(t1 target) {
    }

    public static void OooOO0O(t1 target) {
    }

    // A touch handler of the SDK's views; it consumes no touches here.
    public static boolean OooOOO0(View view, MotionEvent event) {
        return false;
    }
}
