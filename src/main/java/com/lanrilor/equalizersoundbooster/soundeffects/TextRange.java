package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A start and an end offset packed into one long: the start in the high 32 bits, the end in the
 * low 32 bits.
 */
public final class TextRange {
    public static final int ZERO_INDEX;
    public static final long ZERO;

    static {
        // Both offsets are 0, so ZERO packs to the long value 0.
        ZERO_INDEX = 0;
        ZERO = androidx.compose.ui.text.TextRangeKt.TextRange(ZERO_INDEX, ZERO_INDEX);
    }

    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String rangeToString(long packedValue) {
        // The start comes from an arithmetic shift of the high word; the end is the low 32 bits
        // cast to int. For example, packed 0x0000000200000005 prints "TextRange(2, 5)".
        return StringFormatter.appendIntChar(new StringBuilder("TextRange(").append((int) (packedValue >> 32)).append(", "),
                (int) (packedValue & 0xFFFFFFFFL), ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by packed value alone, so two ranges are equal only when both the start and
        // the end match.
        if (!(other instanceof TextRange)) return false;
        return packedValue == ((TextRange) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return rangeToString(packedValue);
    }
}
