/*
 * Immutable value for one arc segment of a path: two ellipse radii, an angle theta, two boolean
 * flags and an arcStartX/arcStartY pair, all set once in the constructor. Equality, hashing and
 * the ArcTo(...) text form are each computed field by field from these seven values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ArcPathSegment extends CurveSegmentBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    /**
     * The arguments map in order to the two radii, theta, the two flags, then arcStartX and
     * arcStartY. Nothing is checked, so negative or NaN values are stored as given.
     */
    public ArcPathSegment(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartX = f4;
        this.arcStartY = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcPathSegment)) {
            return false;
        }
        ArcPathSegment arcPathSegment = (ArcPathSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. So
        // two NaN radii compare equal, while 0.0 and -0.0 do not.
        return Float.compare(this.horizontalEllipseRadius, arcPathSegment.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, arcPathSegment.verticalEllipseRadius) == 0 && Float.compare(this.theta, arcPathSegment.theta) == 0 && this.isMoreThanHalf == arcPathSegment.isMoreThanHalf && this.isPositiveArc == arcPathSegment.isPositiveArc && Float.compare(this.arcStartX, arcPathSegment.arcStartX) == 0 && Float.compare(this.arcStartY, arcPathSegment.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in through HashHelper with multiplier 31, starting from the
        // horizontal radius times 31. The Float.hashCode of arcStartY is added last.
        return Float.hashCode(this.arcStartY) + HashHelper.hashFloat(this.arcStartX, HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashFloat(this.theta, HashHelper.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // Prints ArcTo(...) with every field named. The last value and the closing parenthesis go
        // through StringFormatter.appendFloatChar, whose result is returned.
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        return StringFormatter.appendFloatChar(sb, this.arcStartY, ')');
    }
}
