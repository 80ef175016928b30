// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk;

import com.applovin.impl.s;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public static void OooO0Oo(AppLovinAdServiceImpl owner, AppLovinAdLoadListener listener, JSONObject json, s source, com.applovin.impl.sdk.ad.b ad) {
    }

    public static void OooO0o(AppLovinAdServiceImpl owner, AppLovinAd ad, AppLovinAdLoadListener listener) {
    }

    public static void OooO00o(AppLovinAdServiceImpl owner, AppLovinError error, AppLovinAdLoadListener listener) {
    }
}
