/*
 * Holds a float rectangle whose four public edges are changed in place, with clipping and an
 * emptiness test.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class MutableRect {
    public float bottom;
    public float left;
    public float right;
    public float top;

    /**
     * Clips each edge toward the inside. For example, (0,0,10,10) clipped by (5,5,20,20) becomes
     * (5,5,10,10). Disjoint rectangles can leave left greater than right.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        // A zero-width or zero-height rectangle counts as empty, as does any inverted one left by
        // intersect.
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + AnimatorListener.formatFloat(this.left) + ", " + AnimatorListener.formatFloat(this.top) + ", " + AnimatorListener.formatFloat(this.right) + ", " + AnimatorListener.formatFloat(this.bottom) + ")";
    }
}
