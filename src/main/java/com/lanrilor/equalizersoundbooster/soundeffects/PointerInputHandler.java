/*
 * Handler contract for pointer events, each delivered with its pass and a size, extending
 * AdEventSource. Only onPointerEvent and onCancelled have to be implemented. onSuspended and
 * onReset default to onCancelled, and isDeferred and isConsuming default to false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface PointerInputHandler extends AdEventSource {
    default boolean isDeferred() {
        return false;
    }

    void onPointerEvent(TouchTargetState touchTargetState, androidx.compose.ui.input.pointer.PointerEventPass phase, long size);

    void onCancelled();

    default void onSuspended() {
        onCancelled();
    }

    default boolean isConsuming() {
        return false;
    }

    default void onReset() {
        onCancelled();
    }
}
