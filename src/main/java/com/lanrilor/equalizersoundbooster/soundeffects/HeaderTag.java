package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The header tag a TaggedValue is built under.
 */
public interface HeaderTag {
}
