package com.lanrilor.equalizersoundbooster.soundeffects

public open class MarginTrimmer : AppendUtil {
    public constructor() : super(0)

    public constructor(mode: Int) : super(0)

    public companion object {
        /**
         * Trims leading whitespace characters followed by `|` from every line of a source string and removes
         * the first and the last lines if they are blank (notice difference blank vs empty).
         *
         * Doesn't affect a line if it doesn't contain `|` right after its leading whitespace characters.
         */
        @JvmStatic
        public fun String.trimMargin(): String {
            val marginPrefix = "|"
            if (marginPrefix.isBlank()) {
                throw IllegalArgumentException("marginPrefix must be non-blank string.")
            }
            // lines() splits on \r\n, \n and \r, and the result is joined with \n, so every line
            // ending becomes \n.
            val lines = lines()
            val lastIndex = lines.lastIndex
            return lines.mapIndexedNotNull { index, line ->
                if ((index == 0 || index == lastIndex) && line.isBlank()) {
                    // Only a blank first or last line is dropped, and blank lines between them
                    // stay.
                    null
                } else {
                    // -1 means the line is empty or all whitespace, and such a line is kept
                    // unchanged.
                    val firstNonWhitespace = line.indexOfFirst { !it.isWhitespace() }
                    if (firstNonWhitespace != -1 && line.startsWith(marginPrefix, firstNonWhitespace)) {
                        // The prefix and the whitespace before it are removed, but text after it
                        // is kept, so "  | a" becomes " a".
                        line.substring(firstNonWhitespace + marginPrefix.length)
                    } else {
                        line
                    }
                }
            }.joinTo(StringBuilder(length), "\n").toString()
        }
    }
}
