/*
 * One-argument function whose behavior depends on kind. Kind 0 asks the registry whether a value
 * can be saved, and treats a null registry as accepting every value. Any other kind casts the
 * argument to a Map and wraps it together with the registry in a ComposeHolder2.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConditionalMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final SaveableStateRegistry source;

    public ConditionalMapper(SaveableStateRegistry source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SaveableStateRegistry predicate = source;
                return predicate != null ? predicate.canBeSaved(obj) : true;
            default:
                Map map = (Map) obj;
                return new ComposeHolder2(source, map);
        }
    }
}
