/*
 * Base class holding one immutable int size, set at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of holders built around one int size.
 */
public abstract class SizedBase {
    public final int size;

    public SizedBase(int size) {
        this.size = size;
    }
}
