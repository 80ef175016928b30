package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * EMPTY_STATE is shared by all instances; state starts false per instance.
 */
public final class StateHolder implements StateOwner {
    public static final MutableState<Long> EMPTY_STATE = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public boolean ready;

    public StateHolder() {
    }

    /** Starts ready when initial is non-zero. */
    public StateHolder(int initial) {
        this.ready = initial != 0;
    }

    /** Publishes the ready flag into the observable state. */
    public void update() {
        state.setValue(ready);
    }
}
