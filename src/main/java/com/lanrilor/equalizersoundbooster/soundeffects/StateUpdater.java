/*
 * Marks a shared StateHolder ready: the flag is set while holding the holder's monitor, and update
 * is called after releasing it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class StateUpdater {
    public final StateHolder state;

    public StateUpdater(StateHolder state) {
        this.state = state;
    }

    public final void markReady() {
        StateHolder current = this.state;
        synchronized (current) {
            current.ready = true;
        }
        this.state.update();
    }
}
