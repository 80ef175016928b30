/*
 * Adapts a java.util.Random supplied by subclasses to BaseRandom, forwarding every draw to
 * getRandom at call time.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Random;

public abstract class RandomSource extends BaseRandom
{
    public RandomSource() {
        super(0);
    }

    public abstract Random getRandom();

    // Upper bitCount bits of a random int; 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 8 the int is shifted right by 24, giving 0 to 255; the sign mask makes
        // bitCount 0 return 0 rather than the whole int.
        return (-bitCount >> 31) & (this.getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt2(int bound) {
        return this.getRandom().nextInt(bound);
    }

    @Override
    public final int nextInt3() {
        return this.getRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return this.getRandom().nextLong();
    }

    @Override
    public final double nextDouble2() {
        return this.getRandom().nextDouble();
    }

    @Override
    public final float nextFloat2() {
        return this.getRandom().nextFloat();
    }

    public RandomSource(int ignored) {
        super(0);
    }
}
