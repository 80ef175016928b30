// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void OooO0Oo(MaxAdViewImpl owner, a.a_2 listener, com.applovin.impl.mediation.d.b state) {
    }
}
