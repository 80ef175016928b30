/*
 * A lazy initializer for two EffectSettings lists. invoke takes the pending list chosen by kind (0
 * for presets, any other value for effects), sets that field to null, and returns a read-only copy
 * of it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of EffectSettings' lists on first read: kind 0 the presets, kind 1 the effects, each
 * from its pending list, which is dropped afterwards since the lazy value now holds it.
 */
public final class ListInitializer implements Function0 {
    private final EffectSettings settings;
    private final int kind;

    public ListInitializer(EffectSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List pending;
        if (kind == 0) {
            pending = settings.pendingPresets;
            // Because the field is cleared, a second invoke for the same kind returns an empty
            // list, not the old items.
            settings.pendingPresets = null;
        } else {
            pending = settings.pendingEffects;
            settings.pendingEffects = null;
        }
        // The list is copied before wrapping, so later changes to the old pending list do not show
        // through. A null pending list yields an empty list.
        return pending == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(pending));
    }
}
