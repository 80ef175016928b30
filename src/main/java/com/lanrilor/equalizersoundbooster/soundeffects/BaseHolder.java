package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Empty abstract base with no members of its own.
 * Empty base type for holders.
 */
public abstract class BaseHolder {
}
