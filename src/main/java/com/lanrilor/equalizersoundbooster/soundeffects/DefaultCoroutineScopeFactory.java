/*
 * A concrete subclass that callers can create without arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DefaultCoroutineScopeFactory extends CoroutineScopeFactoryBase {
    /**
     * Passes 0 to CoroutineScopeFactoryBase and adds no behaviour.
     */
    public DefaultCoroutineScopeFactory() {
        super(0);
    }
}
