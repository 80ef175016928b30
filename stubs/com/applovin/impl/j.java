// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.content.DialogInterface;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class j implements AppLovinCommunicatorSubscriber {
    public static void OooO00o(j owner, DialogInterface dialog) {
    }

    public static void OooO0O0(j2 item, l first, m second, com.applovin.impl.sdk.j sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void OooO0OO(j owner, com.applovin.impl.sdk.j sdk, l first, m second, d2 entry, j2 item) {
    }
}
