/*
 * An immutable holder of one mapper; the constructor sets the final field once and nothing
 * replaces it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A Pangle native load in flight: the mapper the loaded ad's assets go to.
 */
public final class NativeAdLoader {
    public final PangleNativeAdMapper adMapper;

    public NativeAdLoader(PangleNativeAdMapper adMapper) {
        this.adMapper = adMapper;
    }
}
