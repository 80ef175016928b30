/*
 * Lets Java-facing code pass Compose colours as plain Long values. A Color keeps its colour space
 * and components in one ULong, and toLong and toULong only reinterpret those 64 bits. So
 * converting a Color to Long and back through ColorValue gives the same colour. The helpers are
 * extensions on Color.Companion, so Kotlin callers write Color.UNSPECIFIED or Color.copy(packed,
 * 0.5f).
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Color

/**
 * The app's name for Compose's Color. Code kept in compiled form passes a colour as its packed Long
 * value; the constants and helpers below give it those values.
 */
typealias ColorValue = Color

// A colour from its packed value
fun ColorValue(packed: Long): Color = Color(packed.toULong())

// Color.Unspecified and Color.Transparent as packed values
val Color.Companion.UNSPECIFIED: Long get() = Unspecified.value.toLong()
val Color.Companion.TRANSPARENT: Long get() = Transparent.value.toLong()

// The packed colour with its alpha replaced
fun Color.Companion.copy(color: Long, alpha: Float): Long = ColorValue(color).copy(alpha = alpha).value.toLong()

// A packed colour as a Color object, for Java code that prints it
fun box(packed: Long): Any = ColorValue(packed)


// The unspecified colour that shimmer colours start from: only their alpha counts
val Color.Companion.baseColor: Color get() = Unspecified

// The colour with its alpha replaced
fun Color.Companion.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
