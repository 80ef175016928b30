// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.sdk;

public class j {
    public static void OooO0O0(j sdk, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void OooO00o(j sdk, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {
    }
}
