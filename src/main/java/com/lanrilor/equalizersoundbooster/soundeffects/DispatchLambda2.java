package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda2 extends LambdaBase implements Function1 {
    public final ObserverTarget target;
    public final int index;

    public DispatchLambda2(final ObserverTarget rd, final int index) {
        super(1);
        this.index = index;
        this.target = rd;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index takes the same path: target is stored on the given SemanticsConfiguration
        // through ObserverRegistry.accessor. A non-SemanticsConfiguration argument throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                final SemanticsConfiguration b = (SemanticsConfiguration) obj;
                final KotlinPropertyInfo property = ObserverRegistry.delegatedProperties[0];
                ObserverRegistry.accessor.set(b, this.target);
                return Unit.INSTANCE;
            default:
                final SemanticsConfiguration c = (SemanticsConfiguration) obj;
                final KotlinPropertyInfo property2 = ObserverRegistry.delegatedProperties[0];
                ObserverRegistry.accessor.set(c, this.target);
                return Unit.INSTANCE;
        }
    }
}
