package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Shared base of several merged classes; holds constants they read.
 */
public class AdFormat2 {
    /**
     * Passes the mediation watermark on to a Pangle bidding request; a request without a bid
     * response or a configuration without a watermark is left as it is.
     */
    public static void applyRequestExtras(com.bytedance.sdk.openadsdk.api.PAGRequest request, String adString,
            com.google.android.gms.ads.mediation.MediationAdConfiguration configuration) {
        String watermark = configuration.getWatermark();
        if (adString == null || adString.isEmpty() || watermark == null || watermark.isEmpty()) {
            return;
        }
        java.util.HashMap<String, Object> extraInfo = new java.util.HashMap<>();
        extraInfo.put("admob_watermark", watermark);
        request.setExtraInfo(extraInfo);
    }

    /**
     * The LED border's default gradient, the same four colours LedView starts with.
     */
    public static final int[] defaultColors = {0xFF7500FF, 0xFF3A38B7, 0xFF3973F2, 0xFF2A70E1};
}
