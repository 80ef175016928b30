package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final ContentSlot content;
    public final ColorScheme scope;

    public ComposableWrapper(ColorScheme scope, ContentSlot content) {
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecomposeScope composer = (RecomposeScope) obj;
        // When the change flags masked with 11 equal 2, the inputs are unchanged. A composer that
        // can skip then skips the content.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.canSkip()) {
            composer.skip();
        } else {
            FlowUtils.invoke(scope.material, null, null, this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
