package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;

public final class StateEmitter implements FlowCollector {
    public final int kind;
    public final MutableValue state;

    public StateEmitter(MutableValue mutableValue, int i) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        MutableValue mutableValue = this.state;
        // Both kinds store the emitted value in state and return Unit; kind changes nothing here.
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
