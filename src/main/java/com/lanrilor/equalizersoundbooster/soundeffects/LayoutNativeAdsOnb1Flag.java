/*
 * Declares one shared remote parameter, keyed "layout_native_ads_onb1", and passes
 * LayoutVariant.LAYOUT_1 as its second constructor value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LayoutNativeAdsOnb1Flag extends RemoteValueParameter {
    public static final LayoutNativeAdsOnb1Flag FLAG = new LayoutNativeAdsOnb1Flag("layout_native_ads_onb1", LayoutVariant.LAYOUT_1);

    public LayoutNativeAdsOnb1Flag(String str, LayoutVariant layoutVariant) {
        super(str, layoutVariant);
    }
}
