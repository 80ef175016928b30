package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A state of a native ad load (idle, loading, loaded); each state is one shared instance.
 */
public abstract class BaseState {
}
