/*
 * Declares one shared remote parameter under the key "layout_native_ads_language_2", with
 * LayoutVariant.LAYOUT_1 passed as its default value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LayoutNativeAdsLanguage2Flag extends RemoteValueParameter {
    public static final LayoutNativeAdsLanguage2Flag INSTANCE = new LayoutNativeAdsLanguage2Flag("layout_native_ads_language_2", LayoutVariant.LAYOUT_1);

    public LayoutNativeAdsLanguage2Flag(String key, LayoutVariant defaultValue) {
        super(key, defaultValue);
    }
}
