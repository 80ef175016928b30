// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

public class y3 {
    public static void OooOOoo(y3 target) {
    }

    public static void OooOO0(y3 target) {
    }

    public static void OooOOo0(y3 target) {
    }

    public static void OooOOO(y3 target) {
    }

    public static void OooOOo(y3 target) {
    }

    public static void OooOO0o(y3 target) {
    }

    public static void OooOOOo(y3 target) {
    }

    public static void OooO0oo(y3 target) {
    }

    public static void OooOo00(y3 target) {
    }

    public static void OooOO0O(y3 target) {
    }

    public static void OooOOO0(y3 target) {
    }
}
