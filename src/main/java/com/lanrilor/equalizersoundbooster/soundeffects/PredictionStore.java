/*
 * Holds an immutable kind fixed at construction, plus one static policy object shared by every
 * instance; the policy overrides only toString, so its identity and printed name are all that set
 * it apart.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One class whose int kind picks its role. Kind 14: the helper that MultiKeyframeInterpolator's
 * type 3 is built with; no file reads it.
 */
public final class PredictionStore {
    public final int kind;

    public PredictionStore(int kind) {
        this.kind = kind;
    }

    /** The mutable-state policy that counts a new value as a change unless it is the same object. */
    public static final ObjectPredicate referentialEqual = new ObjectPredicate() {
        @Override
        public String toString() {
            return "ReferentialEqualityPolicy";
        }
    };
}
