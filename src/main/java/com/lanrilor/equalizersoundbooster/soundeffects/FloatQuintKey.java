/*
 * Immutable five-float value key compared field by field. Equality goes through Dp.equalFloats and
 * the hash chains HashHelper.hashFloat, so both cover the same stored fields in the same order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FloatQuintKey {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final float fifth;

    // The fifth argument is accepted but not stored.
    public FloatQuintKey(float first, float second, float third, float fourth, float extra, float fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof FloatQuintKey) {

            FloatQuintKey other = (FloatQuintKey) o;

            // Comparison stops at the first field Dp.equalFloats rejects; any change to which
            // fields equals checks must be mirrored in hashCode so equal keys keep equal hashes.
            if (Dp.equalFloats(this.first, other.first)
                    && Dp.equalFloats(this.second, other.second)
                    && Dp.equalFloats(this.third, other.third)
                    && Dp.equalFloats(this.fourth, other.fourth)) {
                return Dp.equalFloats(this.fifth, other.fifth);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from first times 31, folds in second to fourth with multiplier 31, and
        // adds fifth's hash last without multiplying it.
        int h = Float.hashCode(this.first) * 31;
        h = HashHelper.hashFloat(this.second, h, 31);
        h = HashHelper.hashFloat(this.third, h, 31);
        h = HashHelper.hashFloat(this.fourth, h, 31);
        return Float.hashCode(this.fifth) + h;
    }
}
