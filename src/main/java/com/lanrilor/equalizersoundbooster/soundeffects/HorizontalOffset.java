/*
 * Curve segment holding a single x value; it compares by that value and prints as
 * HorizontalTo(x=...).
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class HorizontalOffset extends CurveSegmentBase {
    public final float offset;

    public HorizontalOffset(float f) {
        super(3);
        this.offset = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalOffset)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so equals agrees
        // with Float.hashCode.
        return Float.compare(this.offset, ((HorizontalOffset) obj).offset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendFloatChar(new StringBuilder("HorizontalTo(x="), this.offset, ')');
    }
}
