/*
 * Equality is a raw Long compare, so two sizes match only when width and height both match.
 * Formatting unpacks through IntSizeUtil.toIntSize.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Compares and writes whole-pixel sizes packed as IntSizeUtil packs them.
 */
object IntSizeFormat {
    fun sizesEqual(first: Long, second: Long): Boolean = first == second

    /** Written as "width x height", for example "100 x 50". */
    fun sizeToString(packed: Long): String = IntSizeUtil.toIntSize(packed).let { "${it.width} x ${it.height}" }
}
