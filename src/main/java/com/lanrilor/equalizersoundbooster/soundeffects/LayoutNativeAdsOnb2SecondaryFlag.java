/*
 * Defines another remote value parameter with the same key, layout_native_ads_onb2, and the same
 * default, LAYOUT_1, held in its own static constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LayoutNativeAdsOnb2SecondaryFlag extends RemoteValueParameter {

    public static final LayoutNativeAdsOnb2SecondaryFlag LAYOUT_NATIVE_ADS_ONB2 = new LayoutNativeAdsOnb2SecondaryFlag("layout_native_ads_onb2", LayoutVariant.LAYOUT_1);

    public LayoutNativeAdsOnb2SecondaryFlag(String key, LayoutVariant defaultValue) {
        super(key, defaultValue);
    }
}
