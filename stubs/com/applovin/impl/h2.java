// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2 {
    public static void OooO0OO(h2 owner, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup parent) {
    }
}
