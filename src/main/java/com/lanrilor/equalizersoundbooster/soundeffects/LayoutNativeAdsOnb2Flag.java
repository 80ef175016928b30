/*
 * Defines a remote value parameter under the key layout_native_ads_onb2 with default LAYOUT_1,
 * held in a shared static constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LayoutNativeAdsOnb2Flag extends RemoteValueParameter {

    public static final LayoutNativeAdsOnb2Flag LAYOUT_NATIVE_ADS_ONB2 = new LayoutNativeAdsOnb2Flag("layout_native_ads_onb2", LayoutVariant.LAYOUT_1);

    public LayoutNativeAdsOnb2Flag(String key, LayoutVariant defaultValue) {
        super(key, defaultValue);
    }
}
