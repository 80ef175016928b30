/*
 * Holds zOrder as mutable measure state and the placement index as the tie-breaker for equal
 * zOrder, exposed through placeOrder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A node of the drawn tree. Siblings are ordered by zOrder, then by the order they were placed.
 */
class UiNode(@JvmField val layoutState: LayoutState, private val placeIndex: Int) {
    fun placeOrder(): Int = placeIndex

    class LayoutState(@JvmField val measureState: MeasureState)

    class MeasureState(@JvmField var zOrder: Float)
}
