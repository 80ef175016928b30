/*
 * Immutable holder that pairs a key class and a value class with a Glide ResourceTranscoder; it
 * only stores the three values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TypeBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final ResourceTranscoder converter;

    public TypeBinding(Class keyType, Class valueType, ResourceTranscoder converterValue) {
        this.keyClass = keyType;
        this.valueClass = valueType;
        this.converter = converterValue;
    }
}
