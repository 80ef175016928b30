/*
 * Creates a fresh initial value on each call, chosen by kind, for use as a lazy initializer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A question screen's own lazy values: kind 0 the list of answers shown, kind 1 the selected
 * answer's state (none at first).
 */
public final class QuestionValueProvider implements Function0<Object> {
    public final int kind;

    public QuestionValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ArrayList<Object>();
            // Every kind except 0 gets a new state flow that starts at null.
            default:
                return StateFlowKt.MutableStateFlow(null);
        }
    }
}
