/*
 * Four-long value key. Its hash starts from Long.hashCode(first) times 31, folds second and third
 * in through HashHelper.mixLong with the same multiplier, and adds fourth's hash last.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Immutable four-long key. equals compares the fields in order;
 * hashCode must stay in step so equal keys hash alike.
 */
public final class LongQuadKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof LongQuadKey) {
            LongQuadKey other = (LongQuadKey) o;

            // Equality returns false at the first field that differs, so a mismatch in first skips
            // the remaining comparisons.
            if (first != other.first) {
                return false;
            }
            if (second != other.second) {
                return false;
            }
            if (third != other.third) {
                return false;
            }
            return fourth == other.fourth;

        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = HashHelper.mixLong(HashHelper.mixLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        // fourth is added without a multiplier, so it only shifts the hash built from the first
        // three fields.
        return Long.hashCode(this.fourth) + h;
    }
}
