/*
 * All three methods have empty default bodies, so an implementation overrides only the events it
 * needs; AnimatorEventListener of kind 1 calls them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when an animation starts, ends or is cancelled; each method does nothing unless overridden.
 */
public interface AnimationCallback {
    default void onAnimationStart() {
    }

    default void onAnimationEnd() {
    }

    default void onAnimationCancel() {
    }
}
