/*
 * Supplies a fixed Rect as a transition's epicenter. Mode 0 returns the stored value as it is,
 * even when it is null or empty. Any other mode filters out null and empty rectangles.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenterRect;

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.epicenterRect;
            default:
                // Empty or missing rectangles mean "no epicenter".
                Rect rect = this.epicenterRect;
                // isEmpty is true when the width or height is zero or negative; for example,
                // Rect(5, 5, 5, 20) is empty.
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }

    public RectEpicenterCallback(int mode, Rect epicenterRect) {
        this.mode = mode;
        this.epicenterRect = epicenterRect;
    }
}
