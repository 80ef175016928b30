package com.lanrilor.equalizersoundbooster.soundeffects;

/** Packs a text range's start and end offsets into one long, as TextRange reads them back. */
public final class TextRangeKt {
    private TextRangeKt() {
    }

    /** The start goes in the high 32 bits and the end in the low 32 bits; (2, 5) packs to 0x0000000200000005. */
    public static long packRange(int start, int end) {
        return (((long) start) << 32) | (((long) end) & 0xFFFFFFFFL);
    }
}
