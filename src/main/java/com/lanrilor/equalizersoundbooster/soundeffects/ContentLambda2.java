/*
 * Captures the arguments of a ContentBlock.render call and replays that call when invoked with a
 * Composer and a boxed int. The int is unboxed but its value is not used. The last captured int is
 * ORed with 1 and passed through FlagUtils.toFlagMask as the final argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final boolean $action;
    public final int $enabled;
    public final String $handler;
    public final Modifier $max;
    public final int $min;
    public final Function3 $index;
    public final int $flags;
    public final int $contentAlignment$inlined;

    public ContentLambda2(String str, Modifier modifier, Function3 function3, int i, boolean z, int i1, int i2, int i3) {
        // Declares an arity of 2, matching the two arguments invoke takes.
        super(2);
        // Fields are filled by position: str, modifier, function3, i, z, i1, i2, i3 map in turn to
        // the fields in the order they are passed to render.
        this.$handler = str;
        this.$max = modifier;
        this.$index = function3;
        this.$enabled = i;
        this.$action = z;
        this.$min = i1;
        this.$flags = i2;
        this.$contentAlignment$inlined = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer recomposeScope = (Composer) obj;
        ((Number) obj2).intValue();
        // A captured 6 becomes 6 | 1 = 7 before conversion, while an odd value such as 7 is
        // unchanged by the OR.
        ContentBlock.render(this.$handler, this.$max, this.$index, this.$enabled, this.$action, this.$min, this.$flags, recomposeScope, FlagUtils.toFlagMask(this.$contentAlignment$inlined | 1));
        return Unit.INSTANCE;
    }
}
