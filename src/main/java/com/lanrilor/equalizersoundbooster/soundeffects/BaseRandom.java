package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the random sources: every value is built from nextBits, so a subclass only has to supply
 * random bits. defaultRandom draws from the calling thread's generator.
 */
public abstract class BaseRandom {
    public static final BaseRandom defaultRandom = new ThreadRandomSource();

    public BaseRandom(int ignored) {
    }

    // The upper bitCount bits of a random int.
    public abstract int nextBits(int bitCount);

    public int nextInt3() {
        return nextBits(32);
    }

    // 0 inclusive up to bound exclusive; bound must be positive.
    public int nextInt2(int bound) {
        if (bound <= 0) {
            throw new IllegalArgumentException("bound must be positive: " + bound);
        }
        if ((bound & -bound) == bound) {
            return nextBits(31 - Integer.numberOfLeadingZeros(bound));
        }
        int bits;
        int value;
        // Draws that fall in the last partial block of the int range are rejected, so each value
        // is equally likely.
        do {
            bits = nextInt3() >>> 1;
            value = bits % bound;
        } while (bits - value + (bound - 1) < 0);
        return value;
    }

    public int nextInt4(int until) {
        return nextInt2(until);
    }

    public long nextLong2() {
        return ((long) nextInt3() << 32) + nextInt3();
    }

    // from inclusive up to to exclusive.
    public long nextLong3(long from, long to) {
        if (from >= to) {
            throw new IllegalArgumentException("empty range: " + from + ".." + to);
        }
        long n = to - from;
        if (n > 0) {
            long bits;
            long value;
            do {
                bits = nextLong2() >>> 1;
                value = bits % n;
            } while (bits - value + (n - 1) < 0);
            return from + value;
        }
        // The range is wider than Long.MAX_VALUE: draw until a value falls inside it.
        while (true) {
            long r = nextLong2();
            if (r >= from && r < to) {
                return r;
            }
        }
    }

    public double nextDouble2() {
        return (((long) nextBits(26) << 27) + nextBits(27)) / (double) (1L << 53);
    }

    public float nextFloat2() {
        return nextBits(24) / (float) (1 << 24);
    }
}
