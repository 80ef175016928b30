/*
 * Extends NestedScrollingParent2 with an onNestedScroll overload that also receives an int[]
 * consumed array besides the distances and input type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public interface NestedScrollCallback extends androidx.core.view.NestedScrollingParent2 {

    void onNestedScroll(View target, int dxConsumed,
                                 int dyConsumed,
                                 int dxUnconsumed,
                                 int dyUnconsumed,
                                 int type, int[] consumed);
}
