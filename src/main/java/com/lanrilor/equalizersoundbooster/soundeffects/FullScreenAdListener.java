/*
 * Forwards Google Mobile Ads full-screen content callbacks to one of four adapter types held in
 * target, chosen by kind. Each override first runs the base FullScreenContentCallback method, then
 * casts target according to kind and calls the matching method on that adapter's handler field.
 * The mapping is fixed: clicked goes to onAdClicked, dismissed to onAdClosed, failed-to-show to
 * onAdFailedToShow, impression to onAdImpression, and showed to onAdOpened. Both fields are set
 * once in the constructor and never change.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdListener extends FullScreenContentCallback {
    /**
     * Receives the forwarded events; its runtime class must match kind, or every callback throws
     * ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Selects the cast: 0 is UnityScarInterstitialAdapter, 1 ScarInterstitialAdAdapter, 2
     * UnityScarRewardedAdapter, and any other value, such as 7, falls to the default
     * ScarRewardedAdAdapter branch.
     */
    public final int kind;

    public FullScreenAdListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
        int i = this.kind;
        Object obj = this.target;
        // Every callback below uses this same four-way dispatch, and the base method runs before
        // the handler, so the superclass work is done even if the handler call throws.
        switch (i) {
            case 0:
                super.onAdClicked();
                ((UnityScarInterstitialAdapter) obj).scarHandler.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                ((ScarInterstitialAdAdapter) obj).adHandler.onAdClicked();
                return;
            case 2:
                super.onAdClicked();
                ((UnityScarRewardedAdapter) obj).scarHandler.onAdClicked();
                return;
            default:
                super.onAdClicked();
                ((ScarRewardedAdAdapter) obj).handler.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.target;
        // Dismissal of the full-screen content is reported to the handler as onAdClosed.
        switch (i) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((UnityScarInterstitialAdapter) obj).scarHandler.onAdClosed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdAdapter) obj).adHandler.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((UnityScarRewardedAdapter) obj).scarHandler.onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedAdAdapter) obj).handler.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.kind;
        Object obj = this.target;
        // The handler receives the numeric error code plus the AdError string form; adError must
        // be non-null, because getCode is called on it directly.
        switch (i) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                ((UnityScarInterstitialAdapter) obj).scarHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdAdapter) obj).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((UnityScarRewardedAdapter) obj).scarHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedAdAdapter) obj).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onAdImpression();
                ((UnityScarInterstitialAdapter) obj).scarHandler.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                ((ScarInterstitialAdAdapter) obj).adHandler.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((UnityScarRewardedAdapter) obj).scarHandler.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((ScarRewardedAdAdapter) obj).handler.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        Object obj = this.target;
        // Showing the full-screen content is reported to the handler as onAdOpened.
        switch (i) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((UnityScarInterstitialAdapter) obj).scarHandler.onAdOpened();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdAdapter) obj).adHandler.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((UnityScarRewardedAdapter) obj).scarHandler.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((ScarRewardedAdAdapter) obj).handler.onAdOpened();
                return;
        }
    }
}
