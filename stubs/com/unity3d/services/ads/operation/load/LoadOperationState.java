// Stand-in for Unity Ads (not served): an SDK internal that the tree only passes along; its calls do nothing here.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void OooO0O0(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
