/*
 * Adapts the app's RequestFactory3 shape to Compose's Shape: createOutline asks the wrapped shape
 * for its outline and converts the result case by case. Rounded outlines keep all four corners
 * with separate x and y radii. Rectangle outlines and ValueWrapper values both become rectangles.
 * Any other result falls back to a rectangle over the whole size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.RoundRect as GeometryRoundRect

/**
 * The app's shape (RequestFactory3) as Compose's Shape for a graphics layer: its outline is turned
 * into the matching Compose outline.
 */
class LayerShape(private val shape: RequestFactory3) : Shape {

    /**
     * Anything unmatched, a null result included, takes the else branch and gets the full bounds:
     * a 100x40 size gives Rectangle(0, 0, 100, 40).
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The app takes the size packed as Compose packs it: width in the high 32 bits, height in the low.
        return when (val outline = shape.createOutline(size.packedValue, layoutDirection, density)) {
            is RoundedOutline -> {
                val r = outline.roundRect
                // Radii go top-left, top-right, bottom-right, bottom-left, the order this
                // RoundRect constructor takes them; swapping two would move those corners.
                Outline.Rounded(
                    GeometryRoundRect(
                        r.left, r.top, r.right, r.bottom,
                        corner(r.topLeftRadius), corner(r.topRightRadius),
                        corner(r.bottomRightRadius), corner(r.bottomLeftRadius),
                    )
                )
            }
            is RectangleOutline -> Outline.Rectangle(outline.rect)
            is ValueWrapper -> Outline.Rectangle(outline.getValue())
            else -> Outline.Rectangle(size.toRect())
        }
    }

    /**
     * FloatMath splits one packed Long into separate x and y radii, so elliptical corners keep
     * both axes.
     */
    private fun corner(packed: Long): CornerRadius = CornerRadius(FloatMath.radiusX(packed), FloatMath.radiusY(packed))
}
