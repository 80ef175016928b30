/*
 * Holds every argument of one ComposableContent.render call so that the call can be replayed as a
 * Kotlin Function2. invoke receives the Composer and an int, rebuilds both flag masks from the
 * stored ints, calls render again with the stored values and returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda extends LambdaBase implements Function2 {
    public final Modifier $composition;
    public final VerticalAlignment $content;
    public final PaddingSpec $contentPadding;
    public final ComponentState $interactionSource;
    public final boolean $isError;
    public final LabelSlot $label;
    public final ModifierChain $modifier;
    public final ShapeSpec $shape;
    public final int $$changed;
    public final int $$default;

    /**
     * super(2) passes the arity of Function2; i and i2 keep the raw changed and default masks,
     * which invoke converts on each call.
     */
    public ComposeLambda(Modifier composition, ComponentState interactionSource, ShapeSpec shape, LabelSlot label, boolean z, VerticalAlignment content, PaddingSpec contentPadding, ModifierChain modifier, int i, int i2) {
        super(2);
        this.$composition = composition;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$label = label;
        this.$isError = z;
        this.$content = content;
        this.$contentPadding = contentPadding;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit of the stored changed mask before conversion means every replay
        // passes a mask with that bit on, whatever the original held.
        int changedFlags = FlagUtils.toFlagMask(this.$$changed | 1);
        int defaultFlags = FlagUtils.toFlagMask(this.$$default);
        ModifierChain modifier = this.$modifier;
        VerticalAlignment content = this.$content;
        PaddingSpec contentPadding = this.$contentPadding;
        ComposableContent.render(this.$composition, this.$interactionSource, this.$shape, this.$label, this.$isError, content, contentPadding, modifier, $composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
