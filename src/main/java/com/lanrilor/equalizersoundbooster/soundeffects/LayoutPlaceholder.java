/*
 * Placement lambda that centres a measured child in a width by height box, rounding half-pixel
 * offsets.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of a layout enlarged around its one child (MeasuringModifier): the child is
 * placed centred in the width by height box.
 */
public final class LayoutPlaceholder extends LambdaBase implements Function1 {
    public final int width;
    public final MeasurePolicy placeable;
    public final int height;

    public LayoutPlaceholder(int width, MeasurePolicy placeable, int height) {
        super(1);
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        // With width 101 and child width 50 the offset is 25.5, rounded to 26; a child wider than
        // the box gets a negative offset.
        int x = Math.round((width - placeable.width) / 2.0f);
        int y = Math.round((height - placeable.height) / 2.0f);
        MeasureRequest.place((MeasureRequest) scope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
