/*
 * Acts as a no-argument Kotlin function that sets the owner's flag to false and returns Unit; both
 * mode branches do the same, so mode does not change the result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagLambda extends Lambda implements Function0 {
    public final int mode;
    public final FlagOwner owner;

    public ResetFlagLambda(FlagOwner owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.flag = false;
                return Unit.INSTANCE;
            default:
                this.owner.flag = false;
                return Unit.INSTANCE;
        }
    }
}
