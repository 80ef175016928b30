/*
 * Defines a Compose composition local whose default comes from the given Function0; its default
 * ProvidedValue passes a flag that is true exactly when the provided object is null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

public final class ConfigStore extends androidx.compose.runtime.ProvidableCompositionLocal {
    @Override
    public final androidx.compose.runtime.ProvidedValue defaultProvidedValue$runtime_release(Object obj) {
        return new androidx.compose.runtime.ProvidedValue(this, obj, obj == null, null, null, null, false);
    }

    public ConfigStore(Function0 function0) {
        super(function0);
    }
}
