// Stand-in for Unity Ads (not served): runs a show callback, by the member name the tree calls.
package com.unity3d.ads.core.domain;

import kotlin.jvm.functions.Function0;

public final class LegacyShowUseCase$safeCallbackInvoke$1 {
    public static void OooO0OO(Function0 callback) {
        callback.invoke();
    }
}
