/*
 * The constructor accepts the flag but stores nothing from it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the constrained holders; takes an int flag (ConstrainedBase).
 */
public class ValueHolderBase {
    public ValueHolderBase(int flags) {
    }
}
