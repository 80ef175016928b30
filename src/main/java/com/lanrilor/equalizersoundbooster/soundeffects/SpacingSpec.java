/*
 * Four ripple alpha values, one for each interaction state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Alpha of a ripple for each interaction state, as Compose's RippleAlpha orders them: dragged,
 * focused, hovered, pressed.
 */
public final class SpacingSpec {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    /**
     * All four parameters are floats, so arguments in the wrong order still compile; follow the
     * order of the fields.
     */
    public SpacingSpec(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }
}
