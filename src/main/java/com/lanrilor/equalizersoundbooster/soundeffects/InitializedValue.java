/*
 * LazyValue that holds a value given at construction; getValue returns it unchanged, and toString
 * uses String.valueOf, so a null value prints "null".
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public final class InitializedValue implements LazyValue, Serializable {
    public final Object value;


    @Override
    public final boolean isInitialized() {
        throw null;
    }


    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }


    public InitializedValue(Object componentView) {
        this.value = componentView;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
