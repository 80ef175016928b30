/*
 * Placement callback for a box-style layout. When invoked with a PlacementScope, it reads the
 * layout direction from the captured MeasureScope and the alignment from the captured
 * BoxMeasurePolicy. It then passes the captured placeable, measurable, width and height, with
 * those two values, to LayoutHelper.measure.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeasureLambda extends Lambda implements Function1 {
    public final MeasureScope $this_$receiver;
    public final int $width;
    public final int $height;
    public final Measurable $measurable;
    public final BoxMeasurePolicy $boxScope;
    public final Placeable $placeable;

    /**
     * Everything except direction and alignment is fixed at construction, and the width and height
     * are passed on unchanged.
     */
    public MeasureLambda(Placeable placeable, Measurable measurable, MeasureScope measureScope, int i, int i2, BoxMeasurePolicy boxMeasurePolicy) {
        super(1);
        this.$placeable = placeable;
        this.$measurable = measurable;
        this.$this_$receiver = measureScope;
        this.$width = i;
        this.$height = i2;
        this.$boxScope = boxMeasurePolicy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        // The direction is read when placement runs, not when this object is built, so it reflects
        // the scope at that moment.
        LayoutDirection layoutDirection = this.$this_$receiver.getLayoutDirection();
        // The alignment is likewise read on each call, so the current value of the policy's field
        // is used.
        Alignment alignment = this.$boxScope.alignment;
        LayoutHelper.measure(placementScope, this.$placeable, this.$measurable, layoutDirection, this.$width, this.$height, alignment);
        return Unit.INSTANCE;
    }
}
