/*
 * Single-argument Kotlin function object that stores a DesignInfoProvider and, when invoked,
 * writes it into a SemanticsConfiguration under constraintlayout's design-info data key. It
 * returns Unit. The index field is kept from construction but does not change the outcome.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda2 extends LambdaBase implements Function1 {
    public final DesignInfoProvider target;
    public final int index;

    public DispatchLambda2(final DesignInfoProvider rd, final int index) {
        // Passes 1, the number of arguments invoke takes.
        super(1);
        this.index = index;
        this.target = rd;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index takes the same path: target is stored on the given SemanticsConfiguration
        // under constraintlayout's design-info key. A non-SemanticsConfiguration argument throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                final SemanticsConfiguration b = (SemanticsConfiguration) obj;
                b.set(ToolingUtilsKt.getDesignInfoDataKey(), this.target);
                // Returns Unit.INSTANCE, as a Kotlin function with no result must.
                return Unit.INSTANCE;
            default:
                final SemanticsConfiguration c = (SemanticsConfiguration) obj;
                c.set(ToolingUtilsKt.getDesignInfoDataKey(), this.target);
                return Unit.INSTANCE;
        }
    }
}
