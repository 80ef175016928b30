package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Equality and hash both come only from the delegate map, so they stay consistent.
 */
public final class ValueHolder3 extends JsonObjectBase {
    public final ObjectMap delegate = new ObjectMap();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ValueHolder3) && ((ValueHolder3) obj).delegate.equals(this.delegate));
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
