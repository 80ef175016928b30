/*
 * Holder of a restored state value and its change policy. The value stays writable while the
 * policy is fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A mutable state as SavedStateCreator restores it from a parcel: its value and the policy that
 * tells whether a new value counts as a change.
 */
public final class Job3 {
    public Object value;
    public final ObjectPredicate policy;

    public Job3(Object value, ObjectPredicate policy) {
        this.value = value;
        this.policy = policy;
    }
}
