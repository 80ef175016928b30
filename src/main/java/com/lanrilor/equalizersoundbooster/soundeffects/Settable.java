package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A readable property that can also be written through its setter.
 */
public interface Settable extends ReadableProperty, KotlinPropertyInfo {
    PropertySetter getSetter();

    void set(Object obj);
}
