/*
 * Shared instance of a JsonObjectBase subtype whose equality depends only on type. Any
 * SingletonKey equals any other, and all return the class's hash code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SingletonKey extends JsonObjectBase {
    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SingletonKey);
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
