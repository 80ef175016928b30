/*
 * Each getter wraps the packed Long in Compose's Constraints value class and reads one bound from
 * it. A maximum with no limit comes back as Constraints.Infinity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.unit.Constraints

/**
 * Reads the bounds out of layout constraints packed in a Long, as Compose's Constraints packs them.
 */
object ConstraintHelper {
    @JvmStatic
    fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
