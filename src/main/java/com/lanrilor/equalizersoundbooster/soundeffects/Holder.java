package com.lanrilor.equalizersoundbooster.soundeffects;

/** Marks a class that holds one fixed value. */
public interface Holder {
}
