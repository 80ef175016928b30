// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

public class d5 {
    public static void OooO0O0(d5 owner, r4 item, q4.a callback) {
    }
}
