/*
 * Immutable pair of selection colors, a handle color and a background color, each stored as a
 * packed long. equals compares both raw longs. hashCode combines them with multiplier 31. toString
 * prints each as a boxed color value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SelectionColors) && this.selectionHandleColor == ((SelectionColors) obj).selectionHandleColor && this.selectionBackgroundColor == ((SelectionColors) obj).selectionBackgroundColor) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        ColorSpaceRegistry.Companion companion = ColorSpaceRegistry.Companion;
        // Example: a handle of 1 and a background of 2 hash to 1 * 31 + 2 = 33, so swapping the
        // two colors changes the hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        HashUtils.appendBoxedLong(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) ColorValueKt.box(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
