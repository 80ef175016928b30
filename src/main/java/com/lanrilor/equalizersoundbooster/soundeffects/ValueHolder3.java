/*
 * Wrapper around a Gson LinkedTreeMap with value equality: two instances are equal when their maps
 * are equal, and the hash code comes from the same map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.internal.LinkedTreeMap;

public final class ValueHolder3 extends JsonObjectBase {
    public final LinkedTreeMap delegate = new LinkedTreeMap();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ValueHolder3) && ((ValueHolder3) obj).delegate.equals(this.delegate));
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
