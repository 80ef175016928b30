/*
 * Three resource modes, each of which prints as a lowercase string.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ResourceMode {

    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String typeString;

    private ResourceMode(final String type) {
        this.typeString = type;
    }

    /**
     * Returns the stored string, e.g. JAVASCRIPT prints as "javascript".
     */
    @Override
    public String toString() {
        return this.typeString;
    }
}
