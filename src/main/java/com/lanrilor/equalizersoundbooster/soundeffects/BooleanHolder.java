/*
 * Carries one fixed boolean; getValue returns it autoboxed as a Boolean object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class BooleanHolder implements ValueProvider {

    public final boolean value;

    public BooleanHolder(boolean flag) {
        this.value = flag;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
