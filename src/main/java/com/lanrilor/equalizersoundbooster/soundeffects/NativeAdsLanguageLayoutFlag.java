package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NativeAdsLanguageLayoutFlag extends EnumFlag {
    /**
     * Key "layout_native_ads_language_2", defaulting to AdLayoutVariant.LAYOUT_1.
     */
    public static final NativeAdsLanguageLayoutFlag LAYOUT_NATIVE_ADS_LANGUAGE_2 = new NativeAdsLanguageLayoutFlag("layout_native_ads_language_2", AdLayoutVariant.LAYOUT_1);

    public NativeAdsLanguageLayoutFlag(String str, AdLayoutVariant layoutVariant) {
        super(str, layoutVariant);
    }
}
