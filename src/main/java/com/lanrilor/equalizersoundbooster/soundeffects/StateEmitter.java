/*
 * Flow collector that writes each emitted value into a Compose MutableState and returns Unit
 * without suspending.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitter implements FlowCollector {
    public final int kind;
    public final MutableState state;

    public StateEmitter(MutableState mutableValue, int i) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        MutableState mutableValue = this.state;
        // Both branches store the value the same way, so kind does not change behaviour; readers
        // of the state see only the latest emission.
        switch (i) {
            case 0:
                mutableValue.setValue(obj);
                return Unit.INSTANCE;
            default:
                mutableValue.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
