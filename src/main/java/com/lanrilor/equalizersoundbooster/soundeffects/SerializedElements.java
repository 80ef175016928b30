package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public final class SerializedElements implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public SerializedElements(Object[] objArr) {
        this.elements = objArr;
    }

    /**
     * Deserialization yields the object returned here instead of this holder: an empty array maps
     * to the shared empty ImmutableList, anything else to an ImmutableList of its elements.
     */
    public Object readResolve() {
        Object[] objArr = this.elements;
        if (objArr.length == 0) {
            return com.google.common.collect.ImmutableList.of();
        }
        // Rebuild from a defensive copy; copyOf rejects null elements.
        Object[] copy = objArr.clone();
        return com.google.common.collect.ImmutableList.copyOf(copy);
    }
}
