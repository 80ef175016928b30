/*
 * Plain holder of public fields, extending ConstraintAnchor; callers write the fields directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A guideline widget: placed at a fixed distance from the parent's start (startMargin), from its
 * end (endMargin), or else at a fraction of the parent's size (dimensionRatio). -1 is an unset
 * margin; orientation 1 places it on the vertical axis.
 */
public class LayoutParams extends ConstraintAnchor {
    public int startMargin = -1;
    public int endMargin = -1;
    /**
     * Until assigned it stays 0.0f, and orientation stays 0, Java's field defaults.
     */
    public float dimensionRatio;
    public int orientation;
}
