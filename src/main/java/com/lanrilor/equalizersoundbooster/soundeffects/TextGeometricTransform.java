/*
 * Immutable pair of horizontal scale and skew for text, compared by value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TextGeometricTransform {
    /**
     * Scale 1 and skew 0, the value that applies no stretch and no slant.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float f, float f2) {
        this.scaleX = f;
        this.skewX = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Fields are compared with primitive ==, so a NaN in either field makes two distinct
        // objects unequal.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Example: scale 1 and skew 0 hash to Float.hashCode(1f) * 31 + Float.hashCode(0f).
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return sb.append(this.skewX).append(')').toString();
    }
}
