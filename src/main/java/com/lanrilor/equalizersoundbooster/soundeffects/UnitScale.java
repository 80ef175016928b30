/*
 * ScaleProvider giving identity scaling: both axes always report 1.0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class UnitScale implements ScaleProvider {
    @Override
    public final float getScaleX() {
        return 1.0f;
    }

    @Override
    public final float getScaleY() {
        return 1.0f;
    }
}
