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
     * to the shared ListHolder.INSTANCE, anything else to an ImmutableSequence.
     */
    public Object readResolve() {
        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
        Object[] objArr = this.elements;
        if (objArr.length == 0) {
            return ListHolder.INSTANCE;
        }
        // Rebuild from a defensive copy after checking its elements.
        Object[] copy = objArr.clone();
        ElementChecks.requireNonNullElements(copy.length, copy);
        return ImmutableSequence.fromArray(copy.length, copy);
    }
}
