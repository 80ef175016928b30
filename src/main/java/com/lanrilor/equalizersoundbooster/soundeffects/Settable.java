/*
 * Adds a setter and a set method to a readable Kotlin property type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Settable extends kotlin.reflect.KProperty0, KotlinPropertyInfo {
    kotlin.reflect.KMutableProperty0.Setter getSetter();

    void set(Object obj);
}
