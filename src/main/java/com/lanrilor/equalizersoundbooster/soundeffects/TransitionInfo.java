/*
 * A plain holder with public fields linking a view, a name, a window id, an animator, a transition
 * and transition state; it has no logic.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public View view;
    public String name;
    public TransitionState transitionData;
    public WindowId windowId;
    public Animator animator;
    public Transition2 transition;
}
