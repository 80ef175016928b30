/*
 * Holds a class object together with a binding, both fixed when constructed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ClassBinding {
    public final Class boundClass;
    public final Binding binding;

    public ClassBinding(Class cls, Binding binding) {
        this.boundClass = cls;
        this.binding = binding;
    }
}
