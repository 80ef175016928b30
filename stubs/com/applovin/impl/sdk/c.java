// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk;

import java.io.File;

public class c {
    public interface c_2 {
        void a(com.applovin.impl.sdk.ad.b ad, String text);
    }

    public static class a {
    }

    public static void OooO0O0(c owner, File file, c.c_2 callback, c.a entry) {
    }

    public static class b {
    }

    public static void OooO00o(c owner, com.applovin.impl.sdk.ad.b ad, c.b entry) {
    }
}
