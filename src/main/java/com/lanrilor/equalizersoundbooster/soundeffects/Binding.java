package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A binding registered for a class; ClassBinding pairs the two.
 */
public interface Binding {
}
