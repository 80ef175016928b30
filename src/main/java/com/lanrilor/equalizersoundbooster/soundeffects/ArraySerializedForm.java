/*
 * Carries an element array through Java serialization. When the object is read back, readResolve
 * returns EmptyList2.EMPTY for zero elements, a SingletonList for one element, and otherwise
 * ImmutableSetBase.construct over a cloned array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public final class ArraySerializedForm implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ArraySerializedForm(Object[] objArr) {
        this.elements = objArr;
    }

    public Object readResolve() {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length == 0) {
            return EmptyList2.EMPTY;
        }
        if (length != 1) {
            return ImmutableSetBase.construct(objArr.length, (Object[]) objArr.clone());
        }
        return new SingletonList(objArr[0]);
    }
}
