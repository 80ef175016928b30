/*
 * Abstract random-number source with one shared default instance; subclasses supply every draw,
 * and the base class keeps no state of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the random sources: RandomSource draws every value from a java.util.Random, and
 * defaultRandom draws from the calling thread's generator.
 */
public abstract class BaseRandom {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final BaseRandom defaultRandom = new ThreadRandomSource();

    /**
     * The int argument is never read, and the constructor does nothing.
     */
    public BaseRandom(int ignored) {
    }

    // The upper bitCount bits of a random int.
    public abstract int nextBits(int bitCount);

    public abstract int nextInt3();

    // 0 inclusive up to bound exclusive; bound must be positive.
    public abstract int nextInt2(int bound);

    public abstract int nextInt4(int until);

    public abstract long nextLong2();

    // from inclusive up to to exclusive.
    public abstract long nextLong3(long from, long to);

    public abstract double nextDouble2();

    public abstract float nextFloat2();
}
