/*
 * Supplies a platform drag shadow whose size comes from a packed long. A caller-supplied function
 * draws its content through DragShadowDrawing. The given Density handles unit conversion.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final Density scaler;
    public final long size;
    public final Function1 onDraw;

    public ComposeDragShadowBuilder(Density scaler, long size, Function1 function1) {
        this.scaler = scaler;
        this.size = size;
        this.onDraw = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DragShadowDrawing.draw(this.scaler, this.size, canvas, this.onDraw);
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long size = this.size;
        float width = PixelConverter.width(size);
        Density shadowScaler = this.scaler;
        // Each dimension is divided by the density and passed to roundToPx, giving the integer
        // sizes the Point needs.
        outShadowSize.set(
                DragShadowDrawing.roundToPx(shadowScaler, width / shadowScaler.getDensity()),
                DragShadowDrawing.roundToPx(shadowScaler, PixelConverter.height(size) / shadowScaler.getDensity()));
        // The touch point is the shadow's centre, and integer division rounds down, so a 101 by 50
        // shadow gives (50, 25).
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
