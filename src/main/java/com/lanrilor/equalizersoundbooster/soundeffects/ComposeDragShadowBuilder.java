package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final ShadowScaler scaler;
    public final long size;
    public final Function1 onDraw;

    public ComposeDragShadowBuilder(ShadowScaler scaler, long size, Function1 function1) {
        this.scaler = scaler;
        this.size = size;
        this.onDraw = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeHolder holder = new DrawScopeHolder();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas androidCanvas = CanvasDefaults.EMPTY;
        CanvasWrapper sink = new CanvasWrapper();
        sink.canvas = canvas;
        DrawScopeState state = holder.state;
        // Remember the current draw state so it can be restored after drawing the shadow
        Density density = state.density;
        LayoutDirection previousLayoutDirection = state.layoutDirection;
        DrawSink previousCanvas = state.canvas;
        long previousSize = state.size;
        state.density = this.scaler;
        state.layoutDirection = layoutDirection;
        state.canvas = sink;
        state.size = this.size;
        sink.begin();
        this.onDraw.invoke(holder);
        sink.end();
        // Restores the saved density, direction, canvas and size so whatever used the state before
        // sees it unchanged.
        state.density = density;
        state.layoutDirection = previousLayoutDirection;
        state.canvas = previousCanvas;
        state.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long size = this.size;
        float width = PixelConverter.getWidth(size);
        ShadowScaler shadowScaler = this.scaler;
        outShadowSize.set(
                shadowScaler.toPixels(width / shadowScaler.getDensity()),
                shadowScaler.toPixels(PixelConverter.getHeight(size) / shadowScaler.getDensity()));
        // The touch point is the centre, using integer division: a 101x51 shadow gives 50,25.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
