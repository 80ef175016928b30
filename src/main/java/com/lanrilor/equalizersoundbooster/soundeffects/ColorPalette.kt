/*
 * Two packed colour constants, built once when the object is first used.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Color

// The billing screens' default button gradient as packed colours: the app's gradient from
// colorStart to colorEnd
object ColorPalette {
    /**
     * Color(Long) reads the literal as ARGB. value.toLong() keeps the packed bits unchanged, so
     * ColorValue can rebuild the same Color.
     */
    val gradientStart: Long = Color(0xFF00C6FF).value.toLong()
    val gradientEnd: Long = Color(0xFFFF4FD8).value.toLong()
}
