/*
 * Carries one mediated Unity load's state in public fields that callers fill; objectId is
 * overwritten with a fresh UUID each time initialization completes and a load starts.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;

/**
 * A Unity Ads load for AdMob mediation: the placement, the object id of the current load, the SDK
 * wrapper it loads through and the mediation callback that hears the result. It is the Unity load
 * listener itself.
 */
public abstract class UnityAdLoader implements IUnityAdsLoadListener {
    public String placementId;
    public String objectId;
    public UnityAdsWrapper adsWrapper;
    public MediationAdLoadCallback loadCallback;
}
