/*
 * Declares two shared RemoteValueParameter entries whose key and LayoutVariant default are fixed
 * at class load; the constructor only forwards both to the superclass.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeAdsLanguageLayoutFlag extends RemoteValueParameter {
    /**
     * Key "layout_native_ads_language_2", defaulting to LayoutVariant.LAYOUT_1.
     */
    public static final NativeAdsLanguageLayoutFlag LAYOUT_NATIVE_ADS_LANGUAGE_2 = new NativeAdsLanguageLayoutFlag("layout_native_ads_language_2", LayoutVariant.LAYOUT_1);

    /**
     * Key "layout_native_ads_language_1" (the first language screen), defaulting to LayoutVariant.LAYOUT_1.
     */
    public static final NativeAdsLanguageLayoutFlag LAYOUT_NATIVE_ADS_LANGUAGE_1 = new NativeAdsLanguageLayoutFlag("layout_native_ads_language_1", LayoutVariant.LAYOUT_1);

    public NativeAdsLanguageLayoutFlag(String str, LayoutVariant layoutVariant) {
        super(str, layoutVariant);
    }
}
