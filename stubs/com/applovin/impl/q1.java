// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

public class q1 {
    public static void OooO(q1 target) {
    }

    public static void OooO0oo(q1 target) {
    }

    public static void OooOO0(q1 target) {
    }
}
