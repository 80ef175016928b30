/*
 * Builds the matrix that maps a view's local coordinates into the coordinate space of an enclosing
 * CoordinatorLayout. It recurses up the parent chain first, then applies each level's scroll,
 * position and transform. The caller's matrix is only pre-multiplied, so it should start as
 * identity for a pure descendant-to-layout mapping.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixHelper {

    public static final ThreadLocal rectThreadLocal = new ThreadLocal();
    public static final ThreadLocal matrixThreadLocal = new ThreadLocal();

    public static void computeDescendantMatrix(CoordinatorLayout cl, View child, Matrix matrix) {
        ViewParent parent = child.getParent();
        // Recursion stops at the layout itself or at a non-View parent, so ancestors' transforms
        // end up outermost in the matrix.
        if (parent instanceof View && parent != cl) {
            View vp = (View) parent;
            computeDescendantMatrix(cl, vp, matrix);
            // Subtracting the parent's scroll moves the child's position, which is measured in the
            // parent's scrolled content, into the parent's own frame.
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        matrix.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
