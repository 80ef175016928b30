/*
 * An immutable pair of floats set once in the constructor, so a spline lookup can return distance
 * and velocity together from one call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One point of the fling spline (EasingCurves.createEasing): how far along the fling is
 * (distanceCoefficient) and how fast it still moves there (velocityCoefficient), both relative.
 */
public final class EasingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public EasingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }
}
