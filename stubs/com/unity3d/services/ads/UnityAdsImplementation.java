// Stand-in for Unity Ads (not served): an SDK internal that the tree only passes along; its calls do nothing here.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public final class UnityAdsImplementation {
    public static void OooO00o(IUnityAdsLoadListener listener, String placementId) {
    }
}
