/*
 * Places every element of the captured list at (0, 0), in list order, and returns Unit. kind is
 * stored but invoke never reads it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over one captured value, picked by kind. Kind 1 is the placement block of
 * the root measure policy: every measured child of the captured list goes at the layout's top-left
 * corner.
 */
public final class PlacementList extends LambdaBase implements Function1 {
    public final Object captured;
    public final int kind;

    public PlacementList(Object captured, int kind) {
        super(1);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureRequest scope = (MeasureRequest) obj;
        // captured must be a List of MeasurePolicy; anything else throws ClassCastException here.
        List placeables = (List) this.captured;
        int size = placeables.size();
        // An empty list places nothing. Indexing avoids creating an iterator on each placement
        // pass.
        for (int i = 0; i < size; i++) {
            MeasureRequest.place(scope, (MeasurePolicy) placeables.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
