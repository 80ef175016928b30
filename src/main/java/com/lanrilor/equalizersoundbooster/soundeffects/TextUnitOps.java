/*
 * Decodes packed sizes by their type byte for printing, and compares them as raw longs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Text sizes packed in a long as Compose's TextUnit packs them: the unit type in bits 32-39
 * (0 unspecified, 1 sp, 2 em) and the float value in the low 32 bits.
 */
public final class TextUnitOps {
    /**
     * Indexed by type code 0, 1, 2: 1 shifted left by 32 is 4294967296 and 2 shifted is
     * 8589934592.
     */
    public static final TextUnitValue[] TYPES = {
            new TextUnitValue(0L), new TextUnitValue(4294967296L), new TextUnitValue(8589934592L)
    };

    private TextUnitOps() {
    }

    public static boolean equalValues(long first, long second) {
        return first == second;
    }

    /** Prints e.g. "12.0.sp", "1.5.em" or "Unspecified". */
    public static String format(long packed) {
        // For example, packed 0x23FC00000 masks to type 2, picks 8589934592 and reads 1.5f from
        // the low bits, printing "1.5.em".
        long type = TYPES[(int) ((packed & 0xFF00000000L) >>> 32)].packedValue;
        float value = Float.intBitsToFloat((int) packed);
        if (type == 0L) {
            return "Unspecified";
        }
        if (type == 4294967296L) {
            return value + ".sp";
        }
        if (type == 8589934592L) {
            return value + ".em";
        }
        return "Invalid";
    }
}
