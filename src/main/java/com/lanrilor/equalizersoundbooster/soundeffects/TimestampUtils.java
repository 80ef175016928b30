/*
 * Holds a small threshold constant and a check of whether a pointer is still free in a touch
 * target state: isActiveAt finds the first change in the pointer list whose id equals the given
 * one and returns false only when that change exists and is consumed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

public abstract class TimestampUtils {
    public static final float threshold;

    static {
        // Evaluates to 0.125 / 18, about 0.00694.
        threshold = (float) 0.125 / 18;
    }

    public static final boolean isActiveAt(TouchTargetState touchTargetState, long j) {
        Object obj;
        List list = touchTargetState.pointers;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = list.get(i);
            if (PointerId.equalsImpl(PointerChanges.pointerIdOf((PointerInputChange) obj), j)) {
                break;
            }
            i++;
        }
        PointerInputChange pointerInfo = (PointerInputChange) obj;
        // A pointer id missing from the list counts as active, and so does any id when the list is
        // empty.
        return !(pointerInfo != null && pointerInfo.isConsumed());
    }
}
