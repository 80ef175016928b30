/*
 * Immutable value holding three x/y coordinate pairs for a curve segment, and it passes 2 to its
 * base class. Equality, hashing and the text form all cover the six floats in the order x1, y1,
 * x2, y2, x3, y3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CurveToSegment extends CurveSegmentBase {
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    public CurveToSegment(float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);

        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
        this.x3 = f5;
        this.y3 = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment cubicToVar = (CurveToSegment)obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, which matches
        // the Float.hashCode values used in hashCode, so equal segments hash alike.
        return
                Float.compare(this.x1, cubicToVar.x1) == 0 &&
                        Float.compare(this.y1, cubicToVar.y1) == 0 &&
                        Float.compare(this.x2, cubicToVar.x2) == 0 &&
                        Float.compare(this.y2, cubicToVar.y2) == 0 &&
                        Float.compare(this.x3, cubicToVar.x3) == 0 &&
                        Float.compare(this.y3, cubicToVar.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, then folds in y1, x2, y2 and x3 through
        // HashHelper.hashFloat with 31 as its last argument, innermost call first, and finally
        // adds y3's plain hash.
        return Float.hashCode(this.y3) +
                HashHelper.hashFloat(
                        this.x3,
                        HashHelper.hashFloat(
                                this.y2,
                                HashHelper.hashFloat(
                                        this.x2,
                                        HashHelper.hashFloat(
                                                this.y1,
                                                Float.hashCode(this.x1) * 31,
                                                31
                                        ),
                                        31
                                ),
                                31
                        ),
                        31
                );
    }

    @Override
    public final String toString() {
        // A segment built from 1 to 6 gives CurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0, x3=5.0,
        // y3=6.0).
        StringBuilder sB = new StringBuilder("CurveTo(x1=");
        sB.append(this.x1);
        sB.append(", y1=");
        sB.append(this.y1);
        sB.append(", x2=");
        sB.append(this.x2);
        sB.append(", y2=");
        sB.append(this.y2);
        sB.append(", x3=");
        sB.append(this.x3);
        sB.append(", y3=");
        return sB.append(this.y3).append(')').toString();
    }
}
