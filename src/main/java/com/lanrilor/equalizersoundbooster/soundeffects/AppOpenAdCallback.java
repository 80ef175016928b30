/*
 * Handles the full-screen events of one app open ad held by an AppOpenManager2. The index given at
 * construction picks which of the manager's three ad slots the ad belongs to: 0 is resumeAd, 1 is
 * pendingAd, and any other value is defaultAd. When the ad shows, it posts a task built from the
 * activity, format and ad unit id to the UI thread, raises the static isShowingAd flag and clears
 * the slot. On dismissal or a failed show it clears the slot, lowers the flag and closes the
 * manager's loading dialog. A failed show also hands control back to showAd(false). Clicks go to
 * AdLoadListener while an activity is current.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    /**
     * Slot selector: 0 for resumeAd, 1 for pendingAd, any other value for defaultAd; the manager's
     * onResume passes 2, 0 or 1.
     */
    public final int adIndex;

    /**
     * Manager whose slots, loading dialog and current activity every event reads or updates.
     */
    public final AppOpenManager2 appOpenManager;

    public AppOpenAdCallback(AppOpenManager2 manager, int index) {
        super();
        this.adIndex = index;
        this.appOpenManager = manager;
    }

    @Override
    public void onAdClicked() {
        // Every branch does the same thing, and the click is tracked only while the manager has a
        // current activity, so a click after that activity was cleared is not reported.
        switch (adIndex) {
            case 0:
                super.onAdClicked();
                if (appOpenManager.currentActivity != null) {
                    AdLoadListener.trackClick(appOpenManager.currentActivity, null);
                }
                break;
            case 1:
                super.onAdClicked();
                if (appOpenManager.currentActivity != null) {
                    AdLoadListener.trackClick(appOpenManager.currentActivity, null);
                }
                break;
            default:
                super.onAdClicked();
                if (appOpenManager.currentActivity != null) {
                    AdLoadListener.trackClick(appOpenManager.currentActivity, null);
                }
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Resetting the static isShowingAd flag lets onResume and showAd proceed again, and the
        // dialog opened just before the show is closed.
        switch (adIndex) {
            case 0:
                appOpenManager.resumeAd = null;
                AppOpenManager2.isShowingAd = false;
                appOpenManager.dismissLoadingDialog();
                break;
            case 1:
                appOpenManager.pendingAd = null;
                AppOpenManager2.isShowingAd = false;
                appOpenManager.dismissLoadingDialog();
                break;
            default:
                appOpenManager.defaultAd = null;
                AppOpenManager2.isShowingAd = false;
                appOpenManager.dismissLoadingDialog();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The dialog is dismissed only while the activity is still alive. The slot is cleared and
        // the flag lowered either way before showAd(false) is called, so the failed ad is not
        // picked again.
        switch (adIndex) {
            case 0:
                adError.getMessage();
                if (appOpenManager.currentActivity != null && !appOpenManager.currentActivity.isDestroyed()) {
                    appOpenManager.dismissLoadingDialog();
                }
                appOpenManager.resumeAd = null;
                AppOpenManager2.isShowingAd = false;
                appOpenManager.showAd(false);
                break;
            case 1:
                adError.getMessage();
                if (appOpenManager.currentActivity != null && !appOpenManager.currentActivity.isDestroyed()) {
                    appOpenManager.dismissLoadingDialog();
                }
                appOpenManager.pendingAd = null;
                AppOpenManager2.isShowingAd = false;
                appOpenManager.showAd(false);
                break;
            default:
                adError.getMessage();
                if (appOpenManager.currentActivity != null && !appOpenManager.currentActivity.isDestroyed()) {
                    appOpenManager.dismissLoadingDialog();
                }
                appOpenManager.defaultAd = null;
                AppOpenManager2.isShowingAd = false;
                appOpenManager.showAd(false);
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (adIndex) {
            case 0: {
                super.onAdImpression();
                Activity activity = appOpenManager.currentActivity;
                break;
            }
            case 1: {
                super.onAdImpression();
                Activity activity = appOpenManager.currentActivity;
                break;
            }
            default: {
                super.onAdImpression();
                Activity activity = appOpenManager.currentActivity;
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Order matters: getAdUnitId is read from the slot before the slot is set to null, and
        // currentActivity and the slot must be non-null here. Raising the flag stops showAd from
        // starting a load and onResume from starting another show while this ad is on screen.
        switch (adIndex) {
            case 0:
                appOpenManager.currentActivity.runOnUiThread(new com.appsflyer.internal.OooO0Oo(appOpenManager.currentActivity, AdFormat4.APP_OPEN, appOpenManager.resumeAd.getAdUnitId(), 7));
                AppOpenManager2.isShowingAd = true;
                appOpenManager.resumeAd = null;
                break;
            case 1:
                appOpenManager.currentActivity.runOnUiThread(new com.appsflyer.internal.OooO0Oo(appOpenManager.currentActivity, AdFormat4.APP_OPEN, appOpenManager.pendingAd.getAdUnitId(), 7));
                AppOpenManager2.isShowingAd = true;
                appOpenManager.pendingAd = null;
                break;
            default:
                appOpenManager.currentActivity.runOnUiThread(new com.appsflyer.internal.OooO0Oo(appOpenManager.currentActivity, AdFormat4.APP_OPEN, appOpenManager.defaultAd.getAdUnitId(), 7));
                AppOpenManager2.isShowingAd = true;
                appOpenManager.defaultAd = null;
                break;
        }
    }
}
