package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Empty base type for holders.
 */
public abstract class BaseHolder {
}
