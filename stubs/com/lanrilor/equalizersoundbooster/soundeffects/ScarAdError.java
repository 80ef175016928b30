package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for Unity's SCAR GMA ads error (the Unity Ads SDK is not served): the error of a show
 * whose ad was never loaded, naming the placement and ad unit.
 */
public class ScarAdError {
    public final String message;
    public final String placementId;
    public final String adUnitId;

    public ScarAdError(String message, String placementId, String adUnitId) {
        this.message = message;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    public static ScarAdError fromParams(ScarAdParams params) {
        return new ScarAdError(String.format("Cannot show ad that is not loaded for placement %s", params.placementId), params.placementId, params.adUnitId);
    }
}
