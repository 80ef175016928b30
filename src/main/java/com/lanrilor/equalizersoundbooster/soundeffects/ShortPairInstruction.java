/*
 * Instruction that emits a fixed bit pattern: write appends the low shift bits of mask to the
 * BitArray, and toString prints those same bits.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.zxing.common.BitArray;

public final class ShortPairInstruction extends Instruction {

    public final short mask;
    public final short shift;

    public ShortPairInstruction(Instruction instruction, int mask, int shift) {
        super(instruction);
        this.mask = (short) mask;
        // Both values are narrowed to 16 bits here, so larger arguments lose their high bits.
        this.shift = (short) shift;
    }

    @Override
    public final void write(BitArray writer, byte[] localVars) {
        writer.appendBits(this.mask, this.shift);
    }

    // Binary form of the value, left-padded with zeros to "shift" digits.
    @Override
    public final String toString() {
        int p = shift;
        int a = ((1 << p) - 1) & mask;
        int b = (1 << p);
        // The extra 1 at bit position shift keeps the leading zeros in the binary string and is
        // then cut off. For mask 5 and shift 4: a = 5, a | b = 21 = 10101, giving "<0101>".
        return ("<" + Integer.toBinaryString(a | b).substring(1)) + ">";
    }
}
