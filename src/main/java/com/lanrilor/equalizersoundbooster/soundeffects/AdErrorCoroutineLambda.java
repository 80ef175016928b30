/*
 * Captures an ad placement id, a Unity Ads show error, a message, a code and flags, then replays
 * them as a two-argument Compose callback that forwards them with the Composer to the target
 * preset.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.ads.UnityAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdErrorCoroutineLambda extends LambdaBase implements Function2 {
    public final String placementId;
    public final UnityAds.UnityAdsShowError error;
    public final String message;
    public final Integer code;
    public final int flags;
    public final EffectPreset target;

    public AdErrorCoroutineLambda(EffectPreset target, String placementId, UnityAds.UnityAdsShowError error, String message, Integer code, int flags) {
        super(2);
        this.target = target;
        this.placementId = placementId;
        this.error = error;
        this.message = message;
        this.code = code;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer recomposeScope = (androidx.compose.runtime.Composer) arg1;
        ((Number) arg2).intValue();
        // The stored flags go through FlagUtils first, and bit 1 is set on the result before the
        // target is called.
        int iFlagMask = FlagUtils.toFlagMask(this.flags) | 1;
        target.invoke(placementId, error, message, code, recomposeScope, iFlagMask);
        return Unit.INSTANCE;
    }
}
