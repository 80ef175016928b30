// Stand-in for Unity Ads (not served): an SDK internal that the tree only passes along; its calls do nothing here.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void OooO0O0(ShowOperationState state, String placementId) {
    }

    public static void OooO0Oo(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
    }
}
