/*
 * Keeps the started animators in a list that cancel walks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * A transition that is running: the animators it has started and not yet seen end.
 */
public class Transition2 {
    public final ArrayList<Animator> mCurrentAnimators = new ArrayList<>();

    /**
     * Cancels every running animator, newest first; each one's end listener removes it.
     */
    public void cancel() {
        // Iterating from the end keeps the indices valid while end listeners remove entries during
        // cancel.
        for (int i = mCurrentAnimators.size() - 1; i >= 0; i--) {
            mCurrentAnimators.get(i).cancel();
        }
    }
}
