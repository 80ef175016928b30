/*
 * xDone is true when the 1 bit of i is clear, and yDone when the 2 bit is clear.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class CurveSegmentBase {
    public final boolean xDone;
    public final boolean yDone;

    public CurveSegmentBase(int i) {
        this.xDone = (i & 1) == 0;
        this.yDone = (i & 2) == 0;
    }
}
