/*
 * A singleton marker: DEFAULT is the only instance, so callers can compare by identity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Target size of an image load. DEFAULT asks for the source's own size.
 */
public final class Dimension {
    public static final Dimension DEFAULT = new Dimension();

    private Dimension() {
    }

    @Override
    public String toString() {
        return "Dimension.DEFAULT";
    }
}
