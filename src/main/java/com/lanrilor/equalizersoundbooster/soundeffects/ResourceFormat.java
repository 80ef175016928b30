/*
 * Three resource formats, each of which prints as a lowercase string.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ResourceFormat {

    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String typeString;

    private ResourceFormat(final String type) {
        this.typeString = type;
    }

    /**
     * Returns the stored lowercase string instead of the constant name, so HTML prints as "html".
     */
    @Override
    public String toString() {
        return this.typeString;
    }
}
