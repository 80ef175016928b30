/*
 * Kotlin one-argument function that cancels its TaskOwner when invoked, ignoring the argument and
 * returning Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int type;
    public final TaskOwner job;

    public CancelAction(TaskOwner job, int type) {
        super(1);
        this.type = type;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches call cancel, so the type value does not change the outcome.
        switch (this.type) {
            case 0:
                this.job.cancel();
                return Unit.INSTANCE;
            default:
                this.job.cancel();
                return Unit.INSTANCE;
        }
    }
}
