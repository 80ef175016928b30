package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ErrorCorrectionLevel {
    L(1),

    M(0),

    Q(3),

    H(2);

    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }

    /**
     * Indexed by the two-bit value, so FOR_BITS[b].getBits() == b. The order is M=0, L=1, H=2,
     * Q=3.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS =
            { M, L, H, Q };

    /** @param bits int containing the two bits encoding an error correction level
     * @return ErrorCorrectionLevel representing the encoded error correction level
     */
    public static ErrorCorrectionLevel forBits(int bits) {
        // Only 0 to 3 are accepted. Any other value throws IllegalArgumentException.
        if (bits < 0 || bits >= FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return FOR_BITS[bits];
    }
}
