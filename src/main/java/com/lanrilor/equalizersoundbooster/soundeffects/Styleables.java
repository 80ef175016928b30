package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Attribute sets read by the layout helper views.
 */
public abstract class Styleables {
    /** The ConstraintLayout child attributes, which a ConstraintEffectView reads from its own XML. */
    public static final int[] HELPER_ATTRS = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout;
}
