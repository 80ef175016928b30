/*
 * Per-API access to a view's alpha, visibility, matrix mapping and frame. Transition code calls
 * this one type, and a subclass fits it to the platform level.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;
import android.view.View;

/**
 * View properties that transitions read and set; each platform level supplies its own way.
 */
public abstract class ViewUtilsBase {
    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);

    public abstract void setTransitionVisibility(View view, int visibility);

    public abstract void transformMatrixToGlobal(View view, Matrix matrix);

    public abstract void transformMatrixToLocal(View view, Matrix matrix);

    /**
     * Sets all four frame edges in one call, in the order left, top, right, bottom.
     */
    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);
}
