// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

public class g4 {
    public interface a {
        void a(Object value);
    }

    public static class b {
    }

    public static void OooO00o(g4 owner, java.util.concurrent.Executor executor, g4.b task) {
    }
}
