/*
 * Measures a child under size limits given in Dp, where NaN on any of the four bounds leaves that
 * side open. The limits are rounded to pixels and ordered into a base set of constraints. Then
 * either the whole base set is coerced into the incoming constraints (useRange), or each specified
 * side overrides the incoming one while each open side keeps the incoming value, adjusted so min
 * never passes max. The child is measured with the result, and the node reports the child's own
 * size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class BoundsClampModifier extends BaseDisplayNode implements ModifierNode {
    public float minY;
    public float maxY;
    public boolean useRange;
    public float minX;
    public float maxX;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // A NaN bound means that side is left unspecified.
        int upperX;
        if (!Dp.equalFloats(maxX, Float.NaN)) {
            upperX = scope.roundToPx(maxX);
            // A limit that rounds to a negative pixel count is treated as zero.
            if (upperX < 0) upperX = 0;
        } else {
            // An open maximum means no upper limit on that axis.
            upperX = Integer.MAX_VALUE;
        }

        int upperY;
        if (!Dp.equalFloats(maxY, Float.NaN)) {
            upperY = scope.roundToPx(maxY);
            if (upperY < 0) upperY = 0;
        } else {
            upperY = Integer.MAX_VALUE;
        }

        int lowerX;
        if (!Dp.equalFloats(minX, Float.NaN)) {
            lowerX = scope.roundToPx(minX);
            // The minimum is capped at the maximum, so minX of 100px with maxX of 60px gives
            // lowerX 60.
            if (lowerX > upperX) lowerX = upperX;
            if (lowerX < 0) lowerX = 0;
            // A minimum that still equals Integer.MAX_VALUE falls back to zero instead of
            // demanding infinite size.
            if (lowerX == Integer.MAX_VALUE) lowerX = 0;
        } else {
            lowerX = 0;
        }

        int lowerY;
        if (!Dp.equalFloats(minY, Float.NaN)) {
            lowerY = scope.roundToPx(minY);
            if (lowerY > upperY) lowerY = upperY;
            if (lowerY < 0) lowerY = 0;
            if (lowerY == Integer.MAX_VALUE) lowerY = 0;
        } else {
            lowerY = 0;
        }

        long baseBounds = AppLauncher.createConstraints(lowerX, upperX, lowerY, upperY);

        long targetBounds;
        // With useRange, every base bound is pulled inside the incoming range; incoming width
        // 0..200 with base 50..300 yields 50..200.
        if (useRange) {
            int clampedMinX = kotlin.ranges.RangesKt.coerceIn(ConstraintHelper.getMinWidth(baseBounds),
                    ConstraintHelper.getMinWidth(constraints), ConstraintHelper.getMaxWidth(constraints));
            int clampedMaxX = kotlin.ranges.RangesKt.coerceIn(ConstraintHelper.getMaxWidth(baseBounds),
                    ConstraintHelper.getMinWidth(constraints), ConstraintHelper.getMaxWidth(constraints));
            int clampedMinY = kotlin.ranges.RangesKt.coerceIn(ConstraintHelper.getMinHeight(baseBounds),
                    ConstraintHelper.getMinHeight(constraints), ConstraintHelper.getMaxHeight(constraints));
            int clampedMaxY = kotlin.ranges.RangesKt.coerceIn(ConstraintHelper.getMaxHeight(baseBounds),
                    ConstraintHelper.getMinHeight(constraints), ConstraintHelper.getMaxHeight(constraints));

            targetBounds = AppLauncher.createConstraints(clampedMinX, clampedMaxX, clampedMinY, clampedMaxY);
        } else {
            int newMinX;
            int newMaxX;
            int newMinY;
            int newMaxY;

            // A specified side takes its value from the base set, ignoring the incoming
            // constraint.
            if (!Dp.equalFloats(minX, Float.NaN)) {
                newMinX = ConstraintHelper.getMinWidth(baseBounds);
            } else {
                // An open minimum inherits the incoming minimum, lowered to the base maximum so it
                // cannot exceed it; incoming min 300 with base max 200 gives 200.
                newMinX = ConstraintHelper.getMinWidth(constraints);
                int targetMaxX = ConstraintHelper.getMaxWidth(baseBounds);
                if (newMinX > targetMaxX) newMinX = targetMaxX;
            }

            if (!Dp.equalFloats(maxX, Float.NaN)) {
                newMaxX = ConstraintHelper.getMaxWidth(baseBounds);
            } else {
                // An open maximum inherits the incoming maximum, raised to the base minimum if it
                // would fall below it.
                newMaxX = ConstraintHelper.getMaxWidth(constraints);
                int targetMinX = ConstraintHelper.getMinWidth(baseBounds);
                if (newMaxX < targetMinX) newMaxX = targetMinX;
            }

            if (!Dp.equalFloats(minY, Float.NaN)) {
                newMinY = ConstraintHelper.getMinHeight(baseBounds);
            } else {
                newMinY = ConstraintHelper.getMinHeight(constraints);
                int targetMaxY = ConstraintHelper.getMaxHeight(baseBounds);
                if (newMinY > targetMaxY) newMinY = targetMaxY;
            }

            if (!Dp.equalFloats(maxY, Float.NaN)) {
                newMaxY = ConstraintHelper.getMaxHeight(baseBounds);
            } else {
                newMaxY = ConstraintHelper.getMaxHeight(constraints);
                int targetMinY = ConstraintHelper.getMinHeight(baseBounds);
                if (newMaxY < targetMinY) newMaxY = targetMinY;
            }
            targetBounds = AppLauncher.createConstraints(newMinX, newMaxX, newMinY, newMaxY);
        }

        // The child is measured once, with the final constraints.
        MeasurePolicy placeable = measurable.getItemAt(targetBounds);
        // The layout takes exactly the child's measured width and height.
        return LayoutFactory.layout(scope, placeable.width, placeable.height,
                new PlacementBlock(placeable, 3));
    }
}
