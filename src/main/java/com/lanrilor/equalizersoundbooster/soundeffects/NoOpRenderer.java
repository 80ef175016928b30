/*
 * A layer renderer that takes up no space and draws nothing: it reports empty bounds and leaves
 * drawContent blank.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class NoOpRenderer extends ContentRegistry {
    public NoOpRenderer(DrawableOwner drawableOwner, LayerModel layerModel) {
        super(drawableOwner, layerModel);
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        // Runs after the parent call, so whatever bounds it wrote are replaced by a zero rectangle
        // at the origin.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, int i) {
    }
}
