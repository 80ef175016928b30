/*
 * Builds a 101-entry table of a cubic Bezier easing curve once, in the static initializer.
 * createEasing then returns eased values and slopes by interpolating between the two nearest table
 * entries.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class EasingCurves {

    // Eased y-values of a cubic Bezier curve, sampled at x = i / 100.
    public static final float[] LOOKUP_TABLE = new float[101];

    static {
        // Inverse curve (x for a given y); computed alongside but not kept.
        float[] inverseTable = new float[101];
        // aX1 and aY1 live outside the loop, so each bisection starts its lower bound where the
        // previous sample's search ended. This works because the samples only increase.
        float aX1 = 0.0f;
        float aY1 = 0.0f;
        for (int i = 0; i < 100; i++) {
            float aY = (float) i / 100;
            float aX2 = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // Bisects for the curve parameter whose x matches the sample position.
            while (true) {
                t = (aX2 - aX1) / 2.0f + aX1;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                // weight is 3t(1-t), so this is the Bezier x coordinate with control-point x
                // values 0.175 and 0.35.
                float bezierX = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(bezierX - aY) < 1.0E-5d) {
                    break;
                }
                if (bezierX > aY) {
                    aX2 = t;
                    continue;
                }
                aX1 = t;
            }
            // Evaluates y at the parameter just found, using control-point y values 0.5 and 1.0.
            // The result is the eased value for x = i / 100.
            LOOKUP_TABLE[i] = (oneMinusT * 0.5f + t) * weight + cube;
            float aY2 = 1.0f;
            float u;
            float oneMinusU;
            float uWeight;
            float uCube;
            // Bisects for the curve parameter whose y matches the sample position.
            while (true) {
                u = (aY2 - aY1) / 2.0f + aY1;
                oneMinusU = 1.0f - u;
                uWeight = u * 3.0f * oneMinusU;
                uCube = u * u * u;
                float bezierY = (oneMinusU * 0.5f + u) * uWeight + uCube;
                if (Math.abs(bezierY - aY) < 1.0E-5d) {
                    break;
                }
                if (bezierY > aY) {
                    aY2 = u;
                    continue;
                }
                aY1 = u;
            }
            inverseTable[i] = (u * 0.35000002f + oneMinusU * 0.175f) * uWeight + uCube;
        }
        // Index 100 is set directly because the loop stops at 99, and both curves end at 1.
        inverseTable[100] = 1.0f;
        LOOKUP_TABLE[100] = 1.0f;
    }

    public static final EasingResult createEasing(float x) {
        float easeOut;
        float slope;
        float it = kotlin.ranges.RangesKt.coerceIn(x, 0.0f, 1.0f);
        // Clamps x to [0, 1] and picks the bucket floor(100x). For example, x = 0.257 gives lower
        // 25 and upper 26, with slope (table[26] - table[25]) / 0.01. That slope and the start
        // value are passed to HashHelper.interpolate. x = 1 gives lower 100, which returns value 1
        // and slope 0.
        int lower = (int) (100.0f * it);
        if (lower < 100) {
            float aX = lower / 100.0f;
            int upper = lower + 1;
            float aXNext = upper / 100.0f;
            float aY = LOOKUP_TABLE[lower];
            float aYNext = LOOKUP_TABLE[upper];
            easeOut = HashHelper.interpolate(it, aX, (aYNext - aY) / (aXNext - aX), aY);
            slope = (aYNext - aY) / (aXNext - aX);
        } else {
            easeOut = 1.0f;
            slope = 0.0f;
        }
        return new EasingResult(easeOut, slope);
    }
}
