/*
 * Three resource types whose final toString gives a lowercase string.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ResourceType {

    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String typeString;

    private ResourceType(final String type) {
        this.typeString = type;
    }

    /**
     * Final, so subclasses cannot override it; HTML prints as "html".
     */
    @Override
    public final String toString() {
        return this.typeString;
    }
}
