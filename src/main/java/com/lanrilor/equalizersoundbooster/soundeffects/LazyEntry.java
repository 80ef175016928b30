/*
 * Map.Entry view over an entry whose value is a protobuf LazyField. It returns the field's parsed
 * value rather than the LazyField itself and only accepts MessageLite replacements.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.protobuf.LazyField;
import com.google.protobuf.MessageLite;

import java.util.Map;

public final class LazyEntry implements Map.Entry {
    /**
     * Must be set before any method is called, because every method dereferences it.
     */
    public Map.Entry entry;

    @Override
    public Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        // A value that is not a LazyField throws ClassCastException; a null value returns null.
        LazyField lazyField = (LazyField) this.entry.getValue();
        if (lazyField == null) {
            return null;
        }
        return lazyField.getValue();
    }

    @Override
    public Object setValue(Object obj) {
        // Only MessageLite values are accepted; anything else, null included, throws
        // IllegalArgumentException, and here a null LazyField throws NullPointerException.
        if (obj instanceof MessageLite) {
            return ((LazyField) this.entry.getValue()).setValue((MessageLite) obj);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
