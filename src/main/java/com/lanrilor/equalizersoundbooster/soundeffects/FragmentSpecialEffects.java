/*
 * Static bridges only. Each method casts its Object arguments to the fragment effects types and
 * makes one call, so an argument of the wrong type fails with ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

/**
 * Fragment 1.8.6's special-effect steps for a finished animator, from Java (its effects
 * controller, operation and effect are Kotlin-internal, so Kotlin files pass them as Any).
 */
public final class FragmentSpecialEffects {
    /**
     * Private, so the class is never instantiated.
     */
    private FragmentSpecialEffects() {
    }

    public static ViewGroup getContainer(Object controller) {
        return ((SpecialEffectsController) controller).getContainer();
    }

    public static void applyFinalState(Object operation, View view, ViewGroup container) {
        ((SpecialEffectsController.Operation) operation).getFinalState().applyState(view, container);
    }

    /**
     * Marks the effect as finished for the operation; call it once the animator has ended.
     */
    public static void completeEffect(Object operation, Object effect) {
        ((SpecialEffectsController.Operation) operation).completeEffect((SpecialEffectsController.Effect) effect);
    }
}
