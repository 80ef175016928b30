/*
 * location is public and mutable; indexFor turns it into a plain index for a table of a given
 * size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A marked group of a ConstraintRef slot table: location is the group index, counted from the end
 * of the table when negative (as Compose's slot table keeps its anchors).
 */
public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }

    /** False once the group it marked was removed (location set to Integer.MIN_VALUE). */
    public boolean isValid() {
        return location != Integer.MIN_VALUE;
    }

    /** The group index in a table whose groups fill effectiveSize places. */
    public int indexFor(int effectiveSize) {
        // Example: with effectiveSize 10, location -3 gives 7 and location 4 stays 4.
        return location < 0 ? effectiveSize + location : location;
    }
}
