/*
 * Holds either a value or a Throwable. Each constructor sets one field and leaves the other null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Arrays;

public final class ValueOrError {
    public final Object value;
    public final Throwable error;

    public ValueOrError(Object obj) {
        this.value = obj;
        this.error = null;
    }

    public ValueOrError(Throwable th) {
        this.error = th;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueOrError)) {
            return false;
        }
        ValueOrError other = (ValueOrError) obj;
        Object ownValue = this.value;
        // Two holders match when the value is non-null and equal, or when both errors are non-null
        // with the same toString text, such as two IllegalStateException("x"). Distinct holders
        // whose value and error are both null never match.
        if (ownValue != null && ownValue.equals(other.value)) {
            return true;
        }
        Throwable ownError = this.error;
        if (ownError != null && other.error != null) {
            return ownError.toString().equals(other.error.toString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed through Arrays.hashCode, so a null field contributes 0.
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
