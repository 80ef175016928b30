/*
 * A VectorNode holding a name, a list of PathNode items, two optional brushes with their sizes,
 * and spacing, line, limit and padding values. Equality and hashing cover every field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode
import com.lanrilor.equalizersoundbooster.soundeffects.VectorNode
class TextLayoutConfig(
    val name: String,
    val items: List<PathNode>,
    val count: Int,
    val primaryStyle: Brush?,
    val primarySize: Float,
    val secondaryStyle: Brush?,
    val secondarySize: Float,
    val spacing: Float,
    val lineCount: Int,
    val maxLines: Int,
    val leftPadding: Float,
    val topPadding: Float,
    val rightPadding: Float,
    val bottomPadding: Float,
) : VectorNode() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a
        // TextLayoutConfig.
        if (other == null || TextLayoutConfig::class.java != other.javaClass) return false
        val other2 = other as TextLayoutConfig
        // Scalar fields are checked first and the items list last, so most mismatches fail before
        // the list is walked.
        if (name != other2.name) return false
        if (primaryStyle != other2.primaryStyle) return false
        // Floats compare with !=, which follows IEEE rules. NaN sizes never match, and 0.0f equals
        // -0.0f.
        if (primarySize != other2.primarySize) return false
        if (secondaryStyle != other2.secondaryStyle) return false
        if (secondarySize != other2.secondarySize ||
            spacing != other2.spacing ||
            lineCount != other2.lineCount ||
            maxLines != other2.maxLines ||
            leftPadding != other2.leftPadding ||
            topPadding != other2.topPadding ||
            rightPadding != other2.rightPadding ||
            bottomPadding != other2.bottomPadding ||
            count != other2.count
        ) return false
        return items == other2.items
    }

    override fun hashCode(): Int {
        // Null brushes contribute 0. The fold order differs from equals, but it covers the same
        // fields.
        var hash = ((name.hashCode() * 31 + items.hashCode()) * 31 +
            (primaryStyle?.hashCode() ?: 0)) * 31
        hash = HashHelper.floatHash(primarySize, hash, 31)
        hash = (hash + (secondaryStyle?.hashCode() ?: 0)) * 31
        hash = HashHelper.floatHash(secondarySize, hash, 31)
        hash = HashHelper.floatHash(spacing, hash, 31)
        hash = HashHelper.intHash(lineCount, hash, 31)
        hash = HashHelper.intHash(maxLines, hash, 31)
        hash = HashHelper.floatHash(leftPadding, hash, 31)
        hash = HashHelper.floatHash(topPadding, hash, 31)
        hash = HashHelper.floatHash(rightPadding, hash, 31)
        hash = HashHelper.floatHash(bottomPadding, hash, 31)
        // The count is added without a final multiply.
        return hash + count.hashCode()
    }
}
