package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Abstract base for Source implementations.
 */
public abstract class BaseSource implements Source {
}
