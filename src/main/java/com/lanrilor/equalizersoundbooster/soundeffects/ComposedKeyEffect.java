/*
 * Arity-one lambda, given to the base as super(1), that runs as a disposable effect. Each time the
 * effect starts, it removes the key from holder.registeredKeys. It then returns a new
 * CallbackDisposable of kind 2 over the same holder and key, which the composition disposes later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

/**
 * The disposable effect ComposeHolder2 runs for each key it shows: while the key is composed it is
 * taken off the holder's list of earlier-composed keys, and once the key leaves the composition
 * the returned CallbackDisposable puts it back.
 */
public final class ComposedKeyEffect extends LambdaBase implements Function1 {
    public final ComposeHolder2 holder;
    public final Object key;

    public ComposedKeyEffect(ComposeHolder2 holder, Object key) {
        super(1);
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope) {
        // This runs on every entry of the effect, so a key that comes back after disposal is
        // removed again.
        this.holder.registeredKeys.remove(this.key);
        return new CallbackDisposable(2, this.holder, this.key);
    }
}
