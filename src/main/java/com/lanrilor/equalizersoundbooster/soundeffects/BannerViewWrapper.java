/*
 * The Unity BannerView is set once in the constructor, and the final field cannot be replaced.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.services.banners.BannerView;

/**
 * Holds the Unity banner view that a mediated Unity banner creates once and reuses on later loads.
 */
public final class BannerViewWrapper {
    public final BannerView bannerView;

    public BannerViewWrapper(BannerView bannerView) {
        this.bannerView = bannerView;
    }
}
