// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import org.json.JSONObject;

public class z1 {
    public static void OooO00o(z1 owner, String value, y1 item, JSONObject json) {
    }

    public static void OooO0O0(z1 owner, y1 item, java.util.List items) {
    }
}
