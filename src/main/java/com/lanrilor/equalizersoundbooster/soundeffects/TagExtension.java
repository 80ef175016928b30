package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An extension attached to a TaggedValue beside its header tag.
 */
public interface TagExtension {
}
