/*
 * Listener contract in which only dispose must be implemented; by default the state is 0 and
 * updates and actions are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ActionListener {
    default int getCurrentState() {
        return 0;
    }
    default void onUpdate(int range, long delay) {}
    default void onAction(kotlin.jvm.functions.Function1 fontLoadAction) {}
    void dispose();
}
