// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.mediation;

import com.applovin.impl.g4;
import com.applovin.impl.q2;
import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MediationServiceImpl {
    public static class b {
        public static void OooO00o(b owner, MaxAd ad) {
        }
    }

    public static void OooO0oO(MediationServiceImpl owner, t2 ad, Long time, MaxAdListener listener) {
    }

    public static void OooO0O0(MediationServiceImpl owner, g adapter, g4 callback, String value) {
    }

    public static void OooO0Oo(MediationServiceImpl owner, q2 request, com.applovin.impl.mediation.ads.a.a_2 listener, String value) {
    }

    public static void OooO0o(MediationServiceImpl owner, g4 provider, g parameters, MaxAdapterParametersImpl adParams, com.applovin.impl.r4 listener, android.app.Activity activity) {
    }
}
