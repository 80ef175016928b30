/*
 * Routes Android animator events by kind, which is fixed at construction. Kind 0 keeps a
 * transition's mCurrentAnimators in step: an animator is added when it starts and removed, along
 * with its entry in the given ArrayMap, when it ends. Kind 1 relays start, end and cancel to an
 * AnimationCallback. Any other kind ignores start and cancel, and on end completes a
 * WindowInsetsAnimationCompat and dispatches the end to the view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * One listener type serving three uses, chosen by kind. 0 tracks a transition's running animators,
 * 1 forwards to an AnimationCallback, and anything else drives an AnimationProgress to completion
 * on a view.
 */
public final class AnimatorEventListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * owner is the view and target the kind's object: an AnimationCallback for kind 1, a
     * WindowInsetsAnimationCompat for other kinds; a mismatched target throws ClassCastException
     * at the first event that casts it.
     */
    public AnimatorEventListener(View view, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.owner = view;
    }

    /**
     * This constructor always uses kind 0, with the transition as owner.
     */
    public AnimatorEventListener(Transition2 transition, ArrayMap visibilityAnimatorProvider) {
        this.kind = 0;
        this.owner = transition;
        this.target = visibilityAnimatorProvider;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                ((AnimationCallback) this.target).onAnimationCancel();
                break;
            // Every kind except 1 keeps the adapter's default cancel behaviour.
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            // Android animators report an end after a cancel too, so a cancelled animator still
            // leaves both collections here.
            case 0:
                ((ArrayMap) this.target).remove(animator);
                ((Transition2) this.owner).mCurrentAnimators.remove(animator);
                break;
            case 1:
                ((AnimationCallback) this.target).onAnimationEnd();
                break;
            default:
                WindowInsetsAnimationCompat progress = (WindowInsetsAnimationCompat) this.target;
                // The fraction is set to 1 before dispatch, so receivers of the end event see the
                // final state.
                progress.setFraction(1.0f);
                ViewAnimations.dispatchEnd((View) this.owner, progress);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            // Start only adds to mCurrentAnimators; the ArrayMap entry is removed at the end but
            // is not added here.
            case 0:
                ((Transition2) this.owner).mCurrentAnimators.add(animator);
                break;
            case 1:
                ((AnimationCallback) this.target).onAnimationStart();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
