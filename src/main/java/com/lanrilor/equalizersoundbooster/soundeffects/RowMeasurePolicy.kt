/*
 * Measures children in a row. It unpacks the packed constraints into minimum and maximum width and
 * height, and converts the arrangement's gain to pixels. It then passes both, the children and
 * itself to RowColumnMeasurement. Its other overrides delegate arranging to the horizontal
 * arrangement, read widths from a measured policy, build child constraints and hand final layout
 * to LayoutFactory.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal data class RowMeasurePolicy(
    val horizontalArrangement: EffectProcessor,
    val verticalAlignment: HorizontalAlignment,
) : MeasureFactory, LayoutStrategy {
    override fun measure(scope: MeasureScope, list: List<Any?>, l: Long): MeasureResult {
        val minWidth = ConstraintHelper.minWidth(l)
        val maxWidth = ConstraintHelper.maxWidth(l)
        val minHeight = ConstraintHelper.minHeight(l)
        val maxHeight = ConstraintHelper.maxHeight(l)
        val intValue = scope.toPx(horizontalArrangement.gain)
        return RowColumnMeasurement.measure(this, minWidth, maxWidth, minHeight, maxHeight, intValue, scope, list, arrayOfNulls<MeasurePolicy>(list.size), list.size)
    }

    override fun measureChildren(i: Int, sizes: IntArray, sizes1: IntArray, scope: MeasureScope) {
        horizontalArrangement.process(scope, i, sizes, scope.layoutDirection, sizes1)
    }

    override fun getMinIntrinsicWidth(policy: MeasurePolicy): Int {
        return policy.minWidth
    }

    override fun getMaxIntrinsicWidth(policy: MeasurePolicy): Int {
        return policy.maxWidth
    }

    override fun computeSize(i: Int, i1: Int, i2: Int, z: Boolean): Long {
        if (!z) {
            // Without z, i, i1 and i2 are passed through uncapped, with 0 as the third argument.
            return AppLauncher.createConstraints(i, i1, 0, i2)
        }
        // Bounded sizes are capped at 262142
        val min3 = minOf(i, 262142)
        // An unbounded i1 stays Int.MAX_VALUE. For example, i=300000 and i1=Int.MAX_VALUE give
        // min3=262142, so min5 is constrainDimension(262142). The third argument is minOf(min5,
        // 0). The fourth is minOf(min5, i2) unless i2 is unbounded.
        val min4 = if (i1 == Int.MAX_VALUE) i1 else minOf(i1, 262142)
        val min5 = AppLauncher.constrainDimension(if (min4 == Int.MAX_VALUE) min3 else min4)
        return AppLauncher.createConstraints(min3, min4, minOf(min5, 0), if (i2 != Int.MAX_VALUE) minOf(min5, i2) else i2)
    }

    override fun measure(policies: Array<MeasurePolicy?>, scope: MeasureScope, sizes: IntArray, i: Int, i1: Int): MeasureResult {
        // Layout uses size i by i1 and defers placement to a StateFunctionBlock holding the
        // measured policies, this policy, i1 and sizes.
        return LayoutFactory.layout(scope, i, i1, StateFunctionBlock(policies, this, i1, sizes, 2))
    }

}
