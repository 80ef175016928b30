/*
 * A one-argument function that takes the placement scope, places its single measured child at
 * offset (0, 0) and returns Unit. kind is stored but invoke never reads it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of a layout that takes exactly one child's size: the child goes at the
 * layout's top-left corner. Kind 2 is the single-child box, kind 3 the size-bounds modifier.
 */
public final class PlacementBlock extends LambdaBase implements Function1 {
    public final MeasurePolicy placeable;
    public final int kind;

    public PlacementBlock(MeasurePolicy placeable, int kind) {
        // super(1) records that the function takes one argument.
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        MeasureRequest.place((MeasureRequest) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
