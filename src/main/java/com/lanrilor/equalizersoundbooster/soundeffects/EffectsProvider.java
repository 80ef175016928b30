/*
 * Exposes the shared EffectDefaults singleton to implementers as a constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EffectsProvider {
    public static final EffectDefaults DEFAULTS = EffectDefaults.INSTANCE;
}
