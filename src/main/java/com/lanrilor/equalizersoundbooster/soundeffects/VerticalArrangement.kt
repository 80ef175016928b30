/*
 * Both arrays are nullable, so implementations must handle a null sizes or outPositions.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.unit.Density

/**
 * Places children of the given sizes along a vertical axis of totalSize, writing each start
 * into outPositions.
 */
interface VerticalArrangement {
    fun arrange(density: Density, totalSize: Int, sizes: IntArray?, outPositions: IntArray?)
}
