/*
 * A TaggedValue subtype that adds nothing; it passes its tag and extensions to the parent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CollectionHolder extends TaggedValue {
    public CollectionHolder(HeaderTag tag, TagExtension[] ext) {
        super(tag, ext);
    }
}
