/*
 * Holds one of two shapes, a value with an int tag or a header with its extensions; each
 * constructor fills only its own pair.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A value kept with an int tag (RequestMethods), or a header tag with its extensions
 * (CollectionHolder).
 */
public class TaggedValue {
    public final Object value;
    public final int tag;
    public final HeaderTag header;
    public final TagExtension[] extensions;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
        this.header = null;
        this.extensions = null;
    }

    /**
     * In this form value stays null and tag stays 0.
     */
    public TaggedValue(HeaderTag header, TagExtension[] extensions) {
        this.value = null;
        this.tag = 0;
        this.header = header;
        this.extensions = extensions;
    }
}
