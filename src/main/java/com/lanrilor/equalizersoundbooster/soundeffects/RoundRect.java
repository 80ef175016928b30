/*
 * Immutable rectangle given by four float edges and four corner radii, each radius a long that
 * FloatMath reads as an x part and a y part. Width and height come from edge differences, equals
 * and hashCode cover all eight fields, and toString uses a short form when every corner matches.
 * Loading the class computes a zero corner radius through AdPlacement and discards it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        long zero = FloatMath.ZERO;
        AdPlacement.cornerRadius(FloatMath.radiusX(zero), FloatMath.radiusY(zero));
    }

    /**
     * No checks are made: right below left or bottom above top gives a negative width or height.
     * Corners run clockwise from top left.
     */
    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    /**
     * Edges use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f; radii use
     * FloatMath.packedEquals. Checks stop at the first mismatch, edges first, then corners
     * clockwise from top left.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            return true;
        } else if (!(other instanceof RoundRect)) {
            return false;
        } else {
            RoundRect rect = (RoundRect)other;
            if (Float.compare(this.left, rect.left) != 0) {
                return false;
            } else if (Float.compare(this.top, rect.top) != 0) {
                return false;
            } else if (Float.compare(this.right, rect.right) != 0) {
                return false;
            } else if (Float.compare(this.bottom, rect.bottom) != 0) {
                return false;
            } else if (!FloatMath.packedEquals(this.topLeftRadius, rect.topLeftRadius)) {
                return false;
            } else if (!FloatMath.packedEquals(this.topRightRadius, rect.topRightRadius)) {
                return false;
            } else if (!FloatMath.packedEquals(this.bottomRightRadius, rect.bottomRightRadius)) {
                return false;
            } else {
                result = FloatMath.packedEquals(this.bottomLeftRadius, rect.bottomLeftRadius);
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.left) * 31;
        hash = HashHelper.combine(this.top, hash, 31);
        hash = HashHelper.combine(this.right, hash, 31);
        int sidesHash = HashHelper.combine(this.bottom, hash, 31);
        hash = FloatMath.HASH_SEED;
        hash = HashHelper.combineLong(sidesHash, 31, this.topLeftRadius);
        hash = HashHelper.combineLong(hash, 31, this.topRightRadius);
        hash = HashHelper.combineLong(hash, 31, this.bottomRightRadius);
        return Long.hashCode(this.bottomLeftRadius) + hash;
    }

    @Override
    public final String toString() {
        // The four edges are formatted once and shared by every branch.
        String rect = AnimatorListener.formatFloat(this.left) + ", " + AnimatorListener.formatFloat(this.top) + ", " + AnimatorListener.formatFloat(this.right) + ", " + AnimatorListener.formatFloat(this.bottom);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        String result;
        // Three forms: one radius when all corners are equal and x equals y, an x and y pair when
        // all corners are equal but x differs from y, and each corner by name otherwise. Example:
        // four corners with x and y both 2 print only radius= and the formatted 2.
        if (FloatMath.packedEquals(topLeft, topRight) && FloatMath.packedEquals(topRight, bottomRight) && FloatMath.packedEquals(bottomRight, bottomLeft)) {
            if (FloatMath.radiusX(topLeft) == FloatMath.radiusY(topLeft)) {
                result = StringFormatter.builderOfThree("RoundRect(rect=", rect, ", radius=").append(AnimatorListener.formatFloat(FloatMath.radiusX(topLeft))).append(')').toString();
            } else {
                result = StringFormatter.builderOfThree("RoundRect(rect=", rect, "").append(AnimatorListener.formatFloat(FloatMath.radiusX(topLeft))).append("").append(AnimatorListener.formatFloat(FloatMath.radiusY(topLeft))).append(')').toString();
            }
        } else {
            StringBuilder builder = StringFormatter.builderOfThree("RoundRect(rect=", rect, ", topLeft=");
            builder.append((Object)FloatMath.cornerValue(topLeft));
            builder.append(", topRight=");
            builder.append((Object)FloatMath.cornerValue(topRight));
            builder.append(", bottomRight=");
            builder.append((Object)FloatMath.cornerValue(bottomRight));
            builder.append(", bottomLeft=");
            builder.append((Object)FloatMath.cornerValue(bottomLeft));
            builder.append(')');
            result = builder.toString();
        }

        return result;
    }
}
