package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Empty marker type that ClassHolder extends; it declares no members.
 */
public interface Marker11 {
}
