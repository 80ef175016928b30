package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for Unity's SCAR ad metadata (the Unity Ads SDK is not served): the placement and the
 * GMA ad unit it loads from.
 */
public class ScarAdParams {
    public final String placementId;
    public final String adUnitId;

    public ScarAdParams(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }
}
