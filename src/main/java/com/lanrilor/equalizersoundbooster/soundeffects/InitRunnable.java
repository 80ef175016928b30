/*
 * Runnable that passes an AppLovin SDK instance and its initialization listener to one of two
 * static methods on com.applovin.impl.sdk.j. The method is chosen by the action code fixed at
 * construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.sdk.AppLovinSdk;

public final class InitRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.sdk.j sdk;

    public final AppLovinSdk.SdkInitializationListener listener;

    public InitRunnable(com.applovin.impl.sdk.j sdk, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.action = i;
        this.sdk = sdk;
        this.listener = sdkInitializationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only action 0 takes the first call. Every other value, negatives included, falls to the
        // default call, so no action code is rejected.
        switch (this.action) {
            case 0:
                com.applovin.impl.sdk.j.OooO0O0(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.j.OooO00o(this.sdk, this.listener);
                return;
        }
    }
}
