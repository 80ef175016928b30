/*
 * Immutable pair read through Flagged: isEnabled returns the flag and getValue the value, both
 * fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ValueHolder2 implements Flagged {
    public final boolean flag;
    public final Object value;

    public ValueHolder2(Object obj, boolean z) {
        this.value = obj;
        this.flag = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.flag;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
