package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Every get() call builds a new DefaultComponent; no instance is shared.
 */
final class DefaultComponentProvider implements ValueProvider {
    @Override // com.lanrilor.equalizersoundbooster.soundeffects.ValueProvider
    public final Object get() {
        return new DefaultComponent();
    }
}
