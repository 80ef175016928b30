/*
 * Provider that returns a new DefaultComponent on each get call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

final class DefaultComponentProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new DefaultComponent();
    }
}
