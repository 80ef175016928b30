/*
 * CurveSegmentBase subclass built from an int; THREE is a shared instance holding 3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class IntTypeValue extends CurveSegmentBase {
    public static final IntTypeValue THREE = new IntTypeValue(3);

    public IntTypeValue(int i) {
        super(i);
    }
}
