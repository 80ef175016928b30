/*
 * The load callback is final, while nativeAd and adCallback are plain public fields, null until
 * other code assigns them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * A Pangle native ad as mediation sees it: its assets, the Pangle ad they came from, the load
 * callback and, once loaded, the callback its events go to.
 */
public final class PangleNativeAdMapper extends UnifiedNativeAdMapper {
    public final MediationAdLoadCallback loadCallback;
    public PAGNativeAd nativeAd;
    public MediationNativeAdCallback adCallback;

    public PangleNativeAdMapper(MediationAdLoadCallback loadCallback) {
        // Each mapper is tied to the one load callback it is constructed with.
        this.loadCallback = loadCallback;
    }
}
