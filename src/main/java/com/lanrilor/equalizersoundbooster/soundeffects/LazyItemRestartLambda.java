/*
 * Restart lambda for two composables: a two-argument function object whose switchId, fixed by the
 * constructor that ran, chooses between recomposing SkippableItem and LazyLayoutPinnableItem with
 * the captured arguments. The composer arrives as the first argument. The second, the incoming
 * changed flags, is only unboxed; the saved flags are used instead.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two compose item lambdas; switchId picks which draw call invoke makes.
 */
public final class LazyItemRestartLambda extends LambdaBase implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final int arg2;
    public final Object arg3;
    public final int flags;
    public final int switchId;

    public LazyItemRestartLambda(LazyLayoutItemProvider state, Object item, int index, Object extra, int flags) {
        super(2);
        // Id 0: arg0 is the ComposerState, arg1 the item, arg3 the extra.
        this.switchId = 0;
        this.arg0 = state;
        this.arg1 = item;
        this.arg2 = index;
        this.arg3 = extra;
        this.flags = flags;
    }

    public LazyItemRestartLambda(Object item, int index, LazyLayoutPinnedItemList holder, EffectPreset preset, int flags) {
        super(2);
        // Id 1: arg0 is the ComposeHolder, arg3 the EffectPreset.
        this.switchId = 1;
        this.arg1 = item;
        this.arg2 = index;
        this.arg0 = holder;
        this.arg3 = preset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any switchId other than 0 takes the pinnable-item branch; the constructors set only 0 or
        // 1.
        switch (this.switchId) {
            case 0: {
                composer = (Composer)composer;
                ((Number)changed).intValue();
                // The changed parameter is reused as the local for arg0, since the incoming flags
                // are no longer needed.
                changed = this.arg0;
                Object item = this.arg1;
                int index = this.arg2;
                Object extra = this.arg3;
                int flagBits = this.flags;
                // Setting bit 1 before updating makes the recomposed call always redraw, not skip.
                int updatedFlags = CoroutineScopeFactory.changedFlags(flagBits | 1);
                // The item lands in SkippableItem's saveableStateHolder slot and extra in its key
                // slot, so arg1 must be a SaveableStateHolder and arg3 must not be null.
                LazyItemContentKt.SkippableItem((LazyLayoutItemProvider) changed, item, index, extra, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer)composer;
                ((Number)changed).intValue();
                changed = this.arg1;
                int index = this.arg2;
                Object holder = this.arg0;
                EffectPreset preset = (EffectPreset)this.arg3;
                int flagBits = this.flags;
                int updatedFlags = CoroutineScopeFactory.changedFlags(flagBits | 1);
                // The EffectPreset is passed as the item's content lambda, so it must also
                // implement Function2 or the cast throws.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(changed, index, (LazyLayoutPinnedItemList) holder, (Function2) preset, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
