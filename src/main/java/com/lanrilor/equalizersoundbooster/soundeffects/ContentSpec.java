/*
 * All three fields are final and set once by the constructor; no method here changes them, and the
 * shape's keyframes are reached through shape.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A shape item of an animation as parsed: its name, whether it is hidden (mergeEnabled; a hidden
 * shape draws an empty path) and the keyframes of its outline (shape).
 */
public final class ContentSpec {
    public final String name;
    public final boolean mergeEnabled;
    public final PathList shape;

    public ContentSpec(String name, boolean mergeEnabled, PathList shape) {
        this.name = name;
        this.mergeEnabled = mergeEnabled;
        this.shape = shape;
    }
}
