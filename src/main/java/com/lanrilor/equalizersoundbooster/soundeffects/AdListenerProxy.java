/*
 * Relays Google Mobile Ads banner callbacks from an AdView to the handler held by an owner object,
 * with kind choosing which of two owner classes the owner is cast to. Every override calls the
 * AdListener super method first and then forwards to the owner's handler, so the handler sees
 * events in the order the ad SDK delivers them. A failed load is the one event with extra work:
 * the AdView is detached from its container before the error code and message are passed on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * One listener class serves two owners. Kind 0 casts the owner to ScarBannerAdapter, and any other
 * kind casts it to BannerScarHandler, so kind and owner type must match or the cast fails.
 */
public final class AdListenerProxy extends AdListener {
    public final int kind;
    public final Object owner;

    /**
     * Arguments come in the order owner, then kind. Kind is fixed for the life of the object, so a
     * proxy always routes to the same owner type.
     */
    public AdListenerProxy(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                super.onAdClicked();
                ((ScarBannerAdapter) owner).handler.onAdClicked();
                break;
            default:
                super.onAdClicked();
                ((BannerScarHandler) owner).handler.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                super.onAdClosed();
                ((ScarBannerAdapter) owner).handler.onAdClosed();
                break;
            default:
                super.onAdClosed();
                ((BannerScarHandler) owner).handler.onAdClosed();
                break;
        }
    }

    /**
     * Both branches do the same steps on different owner types. The owner's BannerAdListener
     * supplies the container and the view, and the view is removed only when both are non-null.
     * The handler is told of the failure in every case, with the LoadAdError split into its
     * numeric code and its message.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0: {
                super.onAdFailedToLoad(loadAdError);
                ScarBannerAdapter scarHandler = (ScarBannerAdapter) owner;
                BannerAdListener adListener = scarHandler.loadListener;
                ViewGroup viewGroup = adListener.container;
                if (viewGroup != null) {
                    AdView adView = adListener.adView;
                    if (adView != null) {
                        viewGroup.removeView(adView);
                    }
                }
                scarHandler.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                break;
            }
            default: {
                super.onAdFailedToLoad(loadAdError);
                BannerScarHandler bannerHandler = (BannerScarHandler) owner;
                BannerAdListener bannerAdListener = bannerHandler.listener;
                ViewGroup viewGroup2 = bannerAdListener.container;
                if (viewGroup2 != null) {
                    AdView adView2 = bannerAdListener.adView;
                    if (adView2 != null) {
                        viewGroup2.removeView(adView2);
                    }
                }
                bannerHandler.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                super.onAdImpression();
                ((ScarBannerAdapter) owner).handler.onAdImpression();
                break;
            default:
                super.onAdImpression();
                ((BannerScarHandler) owner).handler.onAdImpression();
                break;
        }
    }

    /**
     * A successful load only forwards the event; the view stays in whatever container holds it.
     */
    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
                super.onAdLoaded();
                ((ScarBannerAdapter) owner).handler.onAdLoaded();
                break;
            default:
                super.onAdLoaded();
                ((BannerScarHandler) owner).handler.onAdLoaded();
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 0:
                super.onAdOpened();
                ((ScarBannerAdapter) owner).handler.onAdOpened();
                break;
            default:
                super.onAdOpened();
                ((BannerScarHandler) owner).handler.onAdOpened();
                break;
        }
    }
}
