/*
 * Defers a composable call as a two-argument function that takes a Composer and an int, and the
 * kind fixed at construction picks how the stored value and target are used. Kind 0 passes the
 * value straight to the target preset. Kind 1 treats the value as an array of provided values, and
 * any other kind treats it as a single one; both run the target inside CompositionLocalProvider.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectCoroutineLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final EffectPreset target;
    public final Object value;
    public final int flags;

    /**
     * This constructor always sets kind 0, the direct-call form.
     */
    public EffectCoroutineLambda(EffectPreset target, Object value, int flags) {
        super(2);
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.flags = flags;
    }

    /**
     * The caller chooses the kind; any value other than 0 or 1 takes the single-value branch.
     */
    public EffectCoroutineLambda(Object value, EffectPreset target, int flags, int i) {
        super(2);
        this.kind = i;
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
                int iFlagMask = FlagUtils.toFlagMask(flags) | 1;
                target.invoke(value, recomposeScope, iFlagMask);
                return Unit.INSTANCE;
            case 1:
                Composer recomposeScope2 = (Composer) arg1;
                ((Number) arg2).intValue();
                ProvidedValue[] effectBandArr = (ProvidedValue[]) value;
                // The provided values are copied into a new array before the call, and bit 1 is
                // set on the raw flags before mapping, not after mapping as in kind 0.
                CompositionLocalKt.CompositionLocalProvider(Arrays.copyOf(effectBandArr, effectBandArr.length), (Function2) target, recomposeScope2, FlagUtils.toFlagMask(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer recomposeScope3 = (Composer) arg1;
                ((Number) arg2).intValue();
                int iFlagMask2 = FlagUtils.toFlagMask(flags | 1);
                ProvidedValue kOrNull = (ProvidedValue) value;
                EffectPreset effectPreset = this.target;
                CompositionLocalKt.CompositionLocalProvider(kOrNull, (Function2) effectPreset, recomposeScope3, iFlagMask2);
                return Unit.INSTANCE;
        }
    }
}
