/*
 * Singleton listener that routes ad lifecycle callbacks to the matching RewardedAdPresenter.
 * Presenters are held weakly in the static ads map under their ad id. Each hook looks up the
 * presenter by the state's adId and does nothing if it is missing or has been collected.
 * onPostStart completes a load, onPostStop reports open, start and impression, onStart reports a
 * click, onPreStop reports close and drops the entry, and onInputChanged reports a load failure
 * and drops the entry.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class RewardedAdRegistry extends ActivityScopes {

    public static RewardedAdRegistry instance;
    /**
     * Maps an ad id to a WeakReference of its presenter; it is created together with the singleton
     * in getInstance, so getInstance must run before any lookup.
     */
    public static HashMap ads;

    /**
     * Returns null both when the id has no entry and when the referenced presenter has been
     * garbage-collected.
     */
    public static RewardedAdPresenter getAd(String str) {
        Reference reference;
        reference = (WeakReference) ads.get(str);
        if (reference != null) {
            return (RewardedAdPresenter) reference.get();
        }
        return null;
    }

    /**
     * Lazily creates the singleton and a fresh ads map on the first call; later calls return the
     * same instance and keep the map.
     */
    public static RewardedAdRegistry getInstance() {
        if (instance == null) {
            RewardedAdRegistry me = new RewardedAdRegistry();
            ads = new HashMap<>();
            instance = me;
        }
        return instance;
    }

    @Override
    public final void onPreStart(ForegroundState fgState) {
        RewardedAdPresenter ad = getAd(fgState.adId);
        if (ad != null) {
            ad.pendingEvent = null;
            RewardedAdRegistry registry = getInstance();
            AdSdkBridge.requestAd(fgState.adId, registry, null);
        }
    }

    @Override
    public final void onPreStop(ForegroundState fgState) {
        RewardedAdPresenter ad = getAd(fgState.adId);
        if (ad != null) {
            MediationRewardedAdCallback mediationRewardedAdCallback = ad.adCallback;
            if (mediationRewardedAdCallback != null) {
                mediationRewardedAdCallback.onAdClosed();
            }
            String str = fgState.adId;
            ads.remove(str);
        }
    }

    @Override
    public final void onStart(ForegroundState fgState) {
        RewardedAdPresenter ad = getAd(fgState.adId);
        if (ad != null) {
            MediationRewardedAdCallback mediationRewardedAdCallback = ad.adCallback;
            if (mediationRewardedAdCallback != null) {
                mediationRewardedAdCallback.reportAdClicked();
            }
        }
    }

    @Override
    public final void onStop(ForegroundState fgState) {
        getAd(fgState.adId);
    }

    @Override
    public final void onPostStop(ForegroundState fgState) {
        RewardedAdPresenter ad = getAd(fgState.adId);
        if (ad != null) {
            MediationRewardedAdCallback mediationRewardedAdCallback = ad.adCallback;
            if (mediationRewardedAdCallback != null) {
                mediationRewardedAdCallback.onAdOpened();
                ad.adCallback.onVideoStart();
                ad.adCallback.reportAdImpression();
            }
        }
    }

    @Override
    public final void onPostStart(ForegroundState fgState) {
        RewardedAdPresenter ad = getAd(fgState.adId);
        if (ad != null) {
            ad.pendingEvent = fgState;
            ad.adCallback = (MediationRewardedAdCallback) ad.loadCallback.onSuccess(ad);
        }
    }

    @Override
    public final void onInputChanged(AdZone adZone) {
        RewardedAdPresenter ad = getAd(AdZone.checkZoneName(adZone.zoneId));
        if (ad != null) {
            AdError createSdkError = AdColonyMediationAdapter.createSdkError();
            createSdkError.getMessage();
            ad.loadCallback.onFailure(createSdkError);
            String str = AdZone.checkZoneName(adZone.zoneId);
            ads.remove(str);
        }
    }

    @Override
    public final void onCancel(ForegroundState fgState) {
        getAd(fgState.adId);
    }
}
