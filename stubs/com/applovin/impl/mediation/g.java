// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class g {
    public static void OooO0OO(g owner, MaxAdapter.OnCompletionListener listener, MaxAdapterInitializationParameters parameters, Activity activity) {
    }

    public static void OooOO0(g owner, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
    }

    public static void OooOOO0(g owner, Activity activity) {
    }

    public static void OooOOOO(g owner, Activity activity) {
    }

    public static void OooOOO(g owner, Activity activity) {
    }

    public static void OooOO0O(g owner, MaxAdapterResponseParameters parameters, Activity activity) {
    }

    public static void OooO(g owner, MaxAdapterResponseParameters parameters, Activity activity) {
    }

    public static void OooO0O0(g owner, MaxAdapterResponseParameters parameters, Activity activity) {
    }

    public static void OooO0oo(g owner, MaxAdapterResponseParameters parameters, Activity activity) {
    }

    public static void OooO0Oo(g owner, com.applovin.mediation.adapter.MaxSignalProvider provider, com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters parameters, Activity activity, com.applovin.impl.r4 listener, com.applovin.impl.g4 callback) {
    }

    public static void OooO0o0(g owner, String value, Runnable next) {
    }

    public static void OooO00o(g owner, com.applovin.impl.q2 request, Runnable next) {
    }
}
