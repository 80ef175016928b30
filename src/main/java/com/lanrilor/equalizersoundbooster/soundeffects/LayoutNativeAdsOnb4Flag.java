/*
 * Enum-valued remote parameter with one shared FLAG that carries its key and its LayoutVariant
 * default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LayoutNativeAdsOnb4Flag extends RemoteValueParameter {
    /**
     * Enum config "layout_native_ads_onb4" for the fourth onboarding page, which defaults to
     * LayoutVariant.LAYOUT_1.
     */
    public static final LayoutNativeAdsOnb4Flag FLAG = new LayoutNativeAdsOnb4Flag("layout_native_ads_onb4", LayoutVariant.LAYOUT_1);

    /**
     * Arguments go unchanged to RemoteValueParameter.
     */
    public LayoutNativeAdsOnb4Flag(String str, LayoutVariant layoutVariant) {
        super(str, layoutVariant);
    }
}
