/*
 * Measures a single child and sets the minimum constraint to zero on one axis: Vertical keeps only
 * the minimum width and Horizontal keeps only the minimum height. The child's size is then clamped
 * back into the incoming constraints, and placement is handed to PlacementOffsetLambda.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FixedSizeMeasurePolicy extends BaseDisplayNode implements ModifierNode {

    public LayoutCallback scrollState;
    public Orientation orientation;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int minWidth = this.orientation != Orientation.Vertical ? 0 : ConstraintHelper.getMinWidth(j);
        int minHeight = this.orientation == Orientation.Horizontal ? ConstraintHelper.getMinHeight(j) : 0;
        MeasurePolicy placeable = measurable.getItemAt(
                AppLauncher.createConstraints(minWidth, ConstraintHelper.getMaxWidth(j), minHeight, ConstraintHelper.getMaxHeight(j)));
        // For example, a child 500 wide under a maximum width of 300 reports a width of 300.
        int width = kotlin.ranges.RangesKt.coerceIn(placeable.width, ConstraintHelper.getMinWidth(j), ConstraintHelper.getMaxWidth(j));
        int height = kotlin.ranges.RangesKt.coerceIn(placeable.height, ConstraintHelper.getMinHeight(j), ConstraintHelper.getMaxHeight(j));
        return LayoutFactory.layout(measureScope, width, height, new PlacementOffsetLambda(this, width, placeable, height, measureScope));
    }
}
