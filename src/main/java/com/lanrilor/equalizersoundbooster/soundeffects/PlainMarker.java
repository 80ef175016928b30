package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Empty interface used only as a type tag.
 */
public interface PlainMarker {}
