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
    /** As a scroll position: the first visible item index and its scroll offset, both IntValue. */
    public Object primary = new IntValue(0);
    public Object secondary = new IntValue(0);
    /** The key of the first visible item last seen, null once the position was set directly. */
    public Object pending;

    public StateHolder() {
    }

    /** Starts ready when initial is non-zero. */
    public StateHolder(int initial) {
        this.ready = initial != 0;
    }

    /** Moves the scroll position to item index at offset. */
    public void set(int index, int offset) {
        ((IntValue) primary).setIntValue(index);
        ((IntValue) secondary).setIntValue(offset);
        pending = null;
    }

    /** Publishes the ready flag into the observable state. */
    public void update() {
        state.setValue(ready);
    }
}
