/*
 * MeasureResult with a fixed width, height and params whose refresh passes the layout holder's
 * node state value to the callback. getActionListener always returns null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DispatchRequest implements MeasureResult {
    public final int width;
    public final int height;
    public final Map params;
    public final Enableable gate;
    public final LayoutHolder holder;
    public final Function1 callback;

    public DispatchRequest(int width, int height, Map map, Enableable gate, LayoutHolder holder, Function1 function1) {
        this.width = width;
        this.height = height;
        this.params = map;
        this.gate = gate;
        this.holder = holder;
        this.callback = function1;
    }

    @Override
    public final Function1 getActionListener() {
        return null;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    @Override
    public final void refresh() {
        // Prefers the alternate state's value while the gate is enabled
        if (this.gate.isEnabled()) {
            // The state is cast to NodeState on both reads; with the gate enabled but no alternate
            // state, control falls through to the plain value.
            AlternateState alternateState = ((NodeState) this.holder.node.layout.state).alternate;
            if (alternateState != null) {
                this.callback.invoke(alternateState.value);
                return;
            }
        }
        // Reached when the gate is disabled or alternate is null; with the gate enabled and an
        // alternate present, the callback gets alternate.value instead.
        this.callback.invoke(((NodeState) this.holder.node.layout.state).value);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
