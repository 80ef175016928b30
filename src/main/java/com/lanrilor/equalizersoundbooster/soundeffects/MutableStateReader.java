/*
 * A read-only adapter over a MutableState. Validity comes straight from the state's valid field
 * and the value from its getValue, so each read reflects the state's current contents.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class MutableStateReader implements ReadableState, ValueProvider {
    public final MutableState state;

    public MutableStateReader(MutableState state) {
        this.state = state;
    }

    @Override
    public final boolean isValid() {
        return state.valid;
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }
}
