package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Fields are final, so a binding cannot change after construction; arguments are not checked for
 * null.
 */
public final class TypeBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final BitmapTransformation converter;

    public TypeBinding(Class keyType, Class valueType, BitmapTransformation converterValue) {
        this.keyClass = keyType;
        this.valueClass = valueType;
        this.converter = converterValue;
    }
}
