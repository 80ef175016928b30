/*
 * Function0 that reads a Compose State on every call instead of once at construction, so each call
 * uses the current value. Mode 0 invokes the Function0 held in the state and returns its
 * LazyLayoutItemProvider. Any other mode wraps the state's Function1 in a new
 * LazyListIntervalContent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueFactory extends LambdaBase implements Function0 {
    public final int mode;
    public final State provider;

    public LazyValueFactory(State provider, int mode) {
        super(0);
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return (LazyLayoutItemProvider) ((Function0) this.provider.getValue()).invoke();
            default:
                return new LazyListIntervalContent((Function1) this.provider.getValue());
        }
    }
}
