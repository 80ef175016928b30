/*
 * Placement callback that positions one measured child inside a target area. It works out the
 * space left beyond the anchor's own width and height. It then asks the host's two-argument
 * function for an alignment offset, given that space and the layout direction, and places the
 * anchor at the offset it gets back.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlacementOffsetLambda extends LambdaBase implements Function1 {
    public final FixedSizeMeasurePolicy host;
    public final int targetX;
    public final MeasurePolicy anchor;
    public final int targetY;
    public final MeasureScope layoutSource;

    public PlacementOffsetLambda(FixedSizeMeasurePolicy host, int targetX, MeasurePolicy anchor, int targetY, MeasureScope layoutSource) {
        super(1);
        this.host = host;
        this.targetX = targetX;
        this.anchor = anchor;
        this.targetY = targetY;
        this.layoutSource = layoutSource;
    }

    @Override
    public final Object invoke(Object value) {
        MeasureRequest request = (MeasureRequest) value;
        // The function held in host.scrollState is cast to Function2 below. It must accept a
        // PackedSize and a layout direction and return a PackedOffset, or the casts throw
        // ClassCastException.
        LambdaBase function = host.scrollState;
        MeasurePolicy measurePolicy = anchor;
        // The room left is the target minus the anchor's own size, e.g. targetX 100 and anchor
        // width 40 give dx 60.
        int dx = targetX - measurePolicy.width;
        int dy = targetY - measurePolicy.height;
        // Both leftover dimensions go into one packed long, so the alignment function sees the
        // free space as a single size.
        long offsetPx = androidx.compose.ui.unit.IntSizeKt.IntSize(dx, dy);
        long alignmentDelta = ((PackedOffset) ((Function2) function).invoke(new PackedSize(offsetPx), layoutSource.getLayoutDirection())).packedValue;
        MeasureRequest.placeAt(request, measurePolicy, alignmentDelta);
        return Unit.INSTANCE;
    }
}
