// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk.ad;

import com.applovin.sdk.AppLovinAd;

public class b implements AppLovinAd {
    public static void OooOo0o(String key, com.applovin.impl.v4 item) {
    }

    public static Object OooO0o0(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooOO0O(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooO(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooOo(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooO0oO(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooOO0(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooOOo(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooO0Oo(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooOOO(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooO0OO(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooO0o(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooO00o(b owner, com.applovin.impl.v4 item) {
        return null;
    }

    public static Object OooOOOO(b owner, org.json.JSONArray items) {
        return null;
    }
}
