/*
 * Defers a composable call as a two-argument function that takes a Composer and an int, keeping a
 * target preset, a value, a receiver and flags until it is invoked. Kind 0 calls the target with
 * the value and with the receiver as a Comparable. Kind 1 hands the value and target to the
 * receiver as a PresetWriter, and any other kind hands them to it as an EffectApplier.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsCoroutineLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final Object value;
    public final int flags;
    public final EffectPreset target;
    public final Object receiver;

    /**
     * This constructor always sets kind 0, so the receiver must be a Comparable for the cast made
     * at invoke time.
     */
    public SettingsCoroutineLambda(EffectPreset target, Object value, Comparable receiver, int flags) {
        super(2);
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.receiver = receiver;
        this.flags = flags;
    }

    /**
     * The receiver is declared as a PresetComponent but is cast to PresetWriter for kind 1 and to
     * EffectApplier otherwise; a receiver without that type throws ClassCastException at invoke.
     */
    public SettingsCoroutineLambda(PresetComponent receiver, Object value, EffectPreset target, int flags, int i) {
        super(2);
        this.kind = i;
        this.receiver = receiver;
        this.value = value;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer recomposeScope = (Composer) arg1;
                ((Number) arg2).intValue();
                // Here the mask is built from the raw flags and bit 1 is set afterwards, unlike
                // the other kinds, which set it before mapping.
                int iFlagMask = FlagUtils.toFlagMask(flags) | 1;
                Comparable comparable = (Comparable) receiver;
                target.invoke(value, comparable, recomposeScope, iFlagMask);
                return Unit.INSTANCE;
            case 1:
                Composer recomposeScope2 = (Composer) arg1;
                ((Number) arg2).intValue();
                int iFlagMask2 = FlagUtils.toFlagMask(flags | 1);
                Object obj2 = this.value;
                EffectPreset effectPreset = this.target;
                ((PresetWriter) receiver).apply(obj2, effectPreset, recomposeScope2, iFlagMask2);
                return Unit.INSTANCE;
            default:
                Composer recomposeScope3 = (Composer) arg1;
                ((Number) arg2).intValue();
                int iFlagMask3 = FlagUtils.toFlagMask(flags | 1);
                Object obj3 = this.value;
                EffectPreset effectPreset2 = this.target;
                ((EffectApplier) receiver).apply(obj3, effectPreset2, recomposeScope3, iFlagMask3);
                return Unit.INSTANCE;
        }
    }
}
