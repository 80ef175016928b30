/*
 * A mutable boolean set from inside a lambda, which cannot assign a captured local.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A flag a lambda sets for its caller to read afterwards (ZipExtraReader: a zip64 extra was seen).
 */
public final class SizeState {
    public boolean value;
}
