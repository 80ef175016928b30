/*
 * Compose content lambda that captures a modifier, a factory, two style keys and a content slot.
 * On invoke it hands them to StateHelper.render along with the current Composer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SoundEffectLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier scope;
    public final RequestFactory3 owner;
    public final LongQuadKey keys;
    public final FloatQuintKey style;
    public final ContentSlot extras;

    public SoundEffectLambda(Modifier theme, RequestFactory3 design, LongQuadKey longQuadKey, FloatQuintKey floatQuintKey, ContentSlot contentSlot, int i) {
        // Arity 2 matches the Function2 call with a Composer and an int.
        super(2);
        this.scope = theme;
        this.owner = design;
        this.keys = longQuadKey;
        this.style = floatQuintKey;
        this.extras = contentSlot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The changed mask comes from a fixed constant, not from the incoming int.
        int changed = FlagUtils.toFlagMask(196609);

        ContentSlot extras = this.extras;
        LongQuadKey keys = this.keys;
        FloatQuintKey style = this.style;

        StateHelper.render(this.scope, this.owner, keys, style, extras, composer, changed);
        // Unit is returned because the Kotlin caller expects a result-free function.
        return Unit.INSTANCE;
    }
}
