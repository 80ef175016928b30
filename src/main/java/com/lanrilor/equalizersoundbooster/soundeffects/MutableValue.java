/*
 * A read-write contract with no rules of its own; implementers decide what setValue stores.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A value that can be read and replaced; CoroutineScopeWrapper hands both calls on to its delegate.
 */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
