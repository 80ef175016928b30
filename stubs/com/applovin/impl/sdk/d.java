// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk;

import com.applovin.impl.s;

public class d {
    public interface a {
        void a(com.applovin.impl.sdk.ad.b ad);
    }

    public static void OooO0Oo(d owner, d.a listener, c.a entry, s source, com.applovin.impl.sdk.ad.b ad, String text) {
    }

    public static void OooO0OO(d owner) {
    }

    public static void OooO0O0(d owner) {
    }
}
