/*
 * Measures the child with the incoming constraints. When the node is attached and
 * enforceMinimumSize reads true, it raises the reported width and height to at least
 * minimumTouchSize. Otherwise it passes the child's size through unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class MeasuringModifier extends BaseDisplayNode implements LayoutModifier, ModifierNode {

    @Override
    public final MeasureResult measure(MeasureScope receiver, Measurable measurable, long constraints) {
        // Packed size: width bits in the upper 32 bits, height bits in the lower 32 bits.
        long density = LayoutConstants.minimumTouchSize;
        MeasurePolicy placeable = measurable.getItemAt(constraints);
        // isAttached() is evaluated first, so the setting is only read on an attached node.
        boolean shouldRemeasure = isAttached()
                && (Boolean) AdFormat2.read(this, LayoutConstants.enforceMinimumSize);

        int w = placeable.width;
        int newWidth;
        if (shouldRemeasure) {
            // Example: the minimum rounds to 96 px and the child is 30 px wide, so the width
            // becomes 96. A 120 px child keeps 120.
            newWidth = Math.max(placeable.width, receiver.roundToPx(Float.intBitsToFloat((int) (density >> 32))));
        } else {
            newWidth = w;
        }

        int h = placeable.height;
        int newHeight;
        if (shouldRemeasure) {
            newHeight = Math.max(placeable.height, receiver.roundToPx(Float.intBitsToFloat((int) (density & 4294967295L))));
        } else {
            newHeight = h;
        }

        return LayoutFactory.layout(receiver, newWidth, newHeight,
                new LayoutPlaceholder(newWidth, placeable, newHeight));
    }
}
