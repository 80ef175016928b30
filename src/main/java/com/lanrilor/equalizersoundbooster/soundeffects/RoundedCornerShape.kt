/*
 * Builds the outline of a box of the given size from four corner sizes. Each corner is resolved to
 * pixels, and corner pairs too large for the box are shrunk. Start and end corners are mirrored
 * for right-to-left layout. When every corner resolves to zero, a plain rectangle is returned.
 * Equality and hashing use the four corner specs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.lanrilor.equalizersoundbooster.soundeffects.CornerSizeSpec as CornerSize
import com.lanrilor.equalizersoundbooster.soundeffects.ShapeOutline as Outline

/**
 * A shape with rounded corners.
 *
 * @param topStart size of the top-start corner.
 * @param topEnd size of the top-end corner.
 * @param bottomEnd size of the bottom-end corner.
 * @param bottomStart size of the bottom-start corner.
 */
class RoundedCornerShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize
) : RequestFactory3 {
    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Corners are resolved against the full box size, so a relative corner size scales with
        // the box.
        var topStart = topStart.getCornerSize(size, density)
        var topEnd = topEnd.getCornerSize(size, density)
        var bottomEnd = bottomEnd.getCornerSize(size, density)
        var bottomStart = bottomStart.getCornerSize(size, density)

        // Each pair is compared against the smaller side of the box; for example, with a smaller
        // side of 100, topStart 80 and bottomStart 40 sum to 120, and scaling by 100/120 gives
        // about 66.7 and 33.3.
        val minDimension = PixelConverter.minDimension(size)
        val topSum = topStart + bottomStart
        if (topSum > minDimension) {
            val scale = minDimension / topSum
            topStart *= scale
            bottomStart *= scale
        }
        // The end-side pair, topEnd with bottomEnd, is shrunk the same way and independently, so
        // one side's scale never affects the other.
        val bottomSum = topEnd + bottomEnd
        if (bottomSum > minDimension) {
            val scale = minDimension / bottomSum
            topEnd *= scale
            bottomEnd *= scale
        }

        // Throws IllegalArgumentException if any resolved corner is negative.
        require(
            topStart >= 0f &&
                topEnd >= 0f && bottomEnd >= 0f && bottomStart >= 0f
        ) {
            "Corner size in Px can't be negative(topStart = $topStart, topEnd = $topEnd, " +
                "bottomEnd = $bottomEnd, bottomStart = $bottomStart)!"
        }

        // With all corners already known to be non-negative, a zero sum means every corner is
        // zero.
        return if (topStart + topEnd + bottomEnd + bottomStart == 0f) {
            RectangleOutline(
                Rects.fromOffsetAndSize(0L, size)
            )
        } else {
            val rect = Rects.fromOffsetAndSize(0L, size)
            // In left-to-right layout start maps to left; in right-to-left layout start and end
            // swap, so topStart becomes the top-right radius.
            val topLeft = if (layoutDirection ==
                LayoutDirection.Ltr
            ) {
                topStart
            } else {
                topEnd
            }
            val topRight = if (layoutDirection ==
                LayoutDirection.Ltr
            ) {
                topEnd
            } else {
                topStart
            }
            val bottomRight = if (layoutDirection ==
                LayoutDirection.Ltr
            ) {
                bottomEnd
            } else {
                bottomStart
            }
            val bottomLeft = if (layoutDirection ==
                LayoutDirection.Ltr
            ) {
                bottomStart
            } else {
                bottomEnd
            }
            // Each corner's value is passed twice, so both arguments of its radius are equal.
            RoundedOutline(
                RoundRect(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom,
                    AdPlacement.cornerRadius(topLeft, topLeft),
                    AdPlacement.cornerRadius(topRight, topRight),
                    AdPlacement.cornerRadius(bottomRight, bottomRight),
                    AdPlacement.cornerRadius(bottomLeft, bottomLeft)
                )
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RoundedCornerShape) return false

        if (topStart != other.topStart) return false
        if (topEnd != other.topEnd) return false
        if (bottomEnd != other.bottomEnd) return false
        if (bottomStart != other.bottomStart) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoundedCornerShape(topStart = $topStart, topEnd = $topEnd, " +
            "bottomEnd = $bottomEnd, bottomStart = $bottomStart)"
    }
}
