package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two compose item lambdas; switchId picks which draw call invoke makes.
 */
public final class SuspendLambda extends LambdaBase implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final int arg2;
    public final Object arg3;
    public final int flags;
    public final int switchId;

    public SuspendLambda(ComposerState state, Object item, int index, Object extra, int flags) {
        super(2);
        // Id 0: arg0 is the ComposerState, arg1 the item, arg3 the extra.
        this.switchId = 0;
        this.arg0 = state;
        this.arg1 = item;
        this.arg2 = index;
        this.arg3 = extra;
        this.flags = flags;
    }

    public SuspendLambda(Object item, int index, ComposeHolder holder, EffectPreset preset, int flags) {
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
        switch (this.switchId) {
            case 0: {
                composer = (RecomposeScope)composer;
                ((Number)changed).intValue();
                changed = this.arg0;
                Object item = this.arg1;
                int index = this.arg2;
                Object extra = this.arg3;
                int flagBits = this.flags;
                // Setting bit 1 before updating makes the recomposed call always redraw, not skip.
                int updatedFlags = CoroutineScopeFactory.updateChangedFlags(flagBits | 1);
                ActivityRecreator.drawItem((ComposerState) changed, item, index, extra, (RecomposeScope) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                composer = (RecomposeScope)composer;
                ((Number)changed).intValue();
                changed = this.arg1;
                int index = this.arg2;
                Object holder = this.arg0;
                EffectPreset preset = (EffectPreset)this.arg3;
                int flagBits = this.flags;
                int updatedFlags = CoroutineScopeFactory.updateChangedFlags(flagBits | 1);
                PreferenceUtils.drawPresetItem(changed, index, (ComposeHolder) holder, preset, (RecomposeScope) composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
