/*
 * Immutable pair of a value and an int kind, where the kind decides how the value is read. The
 * value may be null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One class whose int kind picks its role. Kind 19: a key of an image load's extras, holding the
 * value used when the load carries none.
 */
public final class CallbackWrapper {
    public final Object value;
    public final int kind;

    public CallbackWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** A role with no value of its own (kind 27: the delegate of ProviderFactory's adapter variants). */
    public CallbackWrapper(int kind) {
        // Delegates with a null value, so wrappers built this way always have a null value.
        this(null, kind);
    }
}
