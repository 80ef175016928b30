/*
 * Describes a stroke's width, miter, cap and join as a value type: equality and hashing use all
 * four fields, and toString prints the cap and join codes by name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class StrokeStyle internal constructor(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StrokeStyle) return false
        return width == other.width &&
                miter == other.miter &&
                cap == other.cap &&
                join == other.join
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31; for example width 0f, miter 0f, cap 1 and
        // join 2 give ((0*31+0)*31+1)*31+2 = 33, then times 31 = 1023.
        var result = width.hashCode()
        result *= 31
        result += miter.hashCode()
        result *= 31
        result += cap
        result *= 31
        result += join
        // slot for the path effect, which is always null and adds 0
        result *= 31
        return result
    }

    override fun toString(): String {
        // Codes outside 0–2 print as Unknown, and pathEffect always prints null.
        return "Stroke(" +
                "width=$width, " +
                "miter=$miter, " +
                "cap=${
                    when (cap) {
                        0 -> "Butt"
                        1 -> "Round"
                        2 -> "Square"
                        else -> "Unknown"
                    }
                }, " +
                "join=${
                    when (join) {
                        0 -> "Miter"
                        1 -> "Round"
                        2 -> "Bevel"
                        else -> "Unknown"
                    }
                }, " +
                "pathEffect=${null}" +
                ")"
    }
}
