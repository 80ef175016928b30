/*
 * Immutable pairing of a Class with the TypeFactory tied to it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TypeFactoryPair {
    public final Class type;
    public final TypeFactory factory;

    public TypeFactoryPair(Class cls, TypeFactory pair) {
        this.type = cls;
        this.factory = pair;
    }
}
