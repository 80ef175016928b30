/*
 * Sets a Paint's blend mode from an integer code converted by BlendModeMapper.toBlendMode, through
 * one shared instance. Paint.setBlendMode needs API level 29 or higher.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class BlendModeApplier {
    public static final BlendModeApplier instance = new BlendModeApplier();

    public final void setBlendMode(@NotNull Paint paint, int blendModeInt) {
        paint.setBlendMode(BlendModeMapper.toBlendMode(blendModeInt));
    }
}
