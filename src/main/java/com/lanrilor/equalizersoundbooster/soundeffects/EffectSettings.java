/*
 * Holds lists of levels, frequencies and gains plus two replaceable pending lists, and sets up two
 * lazy values from one initializer type, told apart by kind 0 for presets and 1 for effects.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public final class EffectSettings {
    public final List frequencies;
    public final LazyValue lazyEffects;
    public final LazyValue lazyPresets;
    public final List levels;
    public List pendingEffects;
    public List pendingPresets;
    public final List gains;

    public EffectSettings(List list, List list2, List gains, List list4, List list5) {
        levels = list;
        frequencies = list2;
        this.gains = gains;
        pendingPresets = list4;
        pendingEffects = list5;
        lazyPresets = LazyFactory.create(new ListInitializer(this, 0));
        lazyEffects = LazyFactory.create(new ListInitializer(this, 1));
    }

}
