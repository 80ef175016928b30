// Stand-in for Unity Ads (not served): the step that reports a legacy load's success, by the
// member name the tree calls; with no Unity SDK here there is no one to report to.
package com.unity3d.ads.core.domain;

public final class LegacyLoadUseCase$loadSuccess$2 {
    public static void OooO0OO(LegacyLoadUseCase useCase) {
    }
}
