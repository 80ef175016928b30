/*
 * Rewarded ad used by the mediation layer that shows an ad once RewardedAdRegistry has loaded it.
 * The registry fills in pendingEvent and adCallback in onPostStart, clears pendingEvent in
 * onPreStart, and removes the presenter when the ad closes. showAd reads both fields. With nothing
 * pending, it reports error 105 through adCallback. Otherwise it first makes the registry the
 * controller's reward listener and then shows the pending state, so the registry receives the
 * lifecycle callbacks that follow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import java.util.concurrent.ExecutorService;

public final class RewardedAdPresenter implements MediationRewardedAd {

    /**
     * Set from the value that loadCallback.onSuccess returns in the registry's onPostStart; showAd
     * and the registry hooks send their events through it.
     */
    public MediationRewardedAdCallback adCallback;
    public final MediationRewardedAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Loaded ad state waiting to be shown; non-null only between the registry's onPostStart and
     * its next onPreStart for this ad id.
     */
    public ForegroundState pendingEvent;

    public RewardedAdPresenter(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        this.configuration = mediationRewardedAdConfiguration;
        this.loadCallback = mediationAdLoadCallback;
    }

    @Override
    public final void showAd(Context context) {
        ForegroundState foregroundState = this.pendingEvent;
        // A null value means either no load has completed or a new request has already cleared the
        // last one; this case fails through adCallback, which is set only in onPostStart.
        if (foregroundState == null) {
            AdError createAdapterError = AdColonyMediationAdapter.createAdapterError(105, "No ad to show.");
            createAdapterError.getMessage();
            this.adCallback.onAdFailedToShow(createAdapterError);
            return;
        }
        ExecutorService executor = AdSdkBridge.executor;
        // Re-register the shared listener if another one is currently set
        if ((!StateFlowFactory.isInitialized() ? null : StateFlowFactory.controller().rewardListener) != RewardedAdRegistry.getInstance()) {
            String str = AdColonyMediationAdapter.TAG;
            AdSdkBridge.setRewardListener(RewardedAdRegistry.getInstance());
        }
        // Showing happens only after the listener check, so show events reach RewardedAdRegistry.
        foregroundState.show();
    }
}
