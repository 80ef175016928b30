/*
 * ViewUtilsBase implementation that calls the View methods for transition alpha, matrix transforms
 * and bounds directly, and routes transition visibility through TransitionVisibilityCompat.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertyAdapter extends ViewUtilsBase {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setTransitionVisibility(View view, int i) {
        // The helper takes visibility first and the view second, the reverse of this method's
        // parameters.
        TransitionVisibilityCompat.setTransitionVisibility(i, view);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // Sets all four edges in one call, in the order left, top, right, bottom.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }
}
