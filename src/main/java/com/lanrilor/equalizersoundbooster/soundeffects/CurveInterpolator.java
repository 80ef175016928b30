/*
 * Interface for a curve read at a computed time: timeAt maps three floats to a long time, and
 * valueAt and derivativeAt read the curve at that time with the same floats. As a HandleFactory it
 * wraps itself in an AdSessionHelper, ignoring the cache argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface CurveInterpolator extends HandleFactory {
    long timeAt(float f, float f2, float f3);

    /**
     * Runs the two abstract steps in order: the time from timeAt goes back into valueAt with the
     * same three arguments.
     */
    default float evaluate(float f, float f2, float f3) {
        return valueAt(timeAt(f, f2, f3), f, f2, f3);
    }

    float valueAt(long j, float f, float f2, float f3);

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.HandleFactory
    default AnimatorCore createHandle(SizeLimitedCache sizeLimitedCache) {
        return new AdSessionHelper(this);
    }

    float derivativeAt(long j, float f, float f2, float f3);
}
