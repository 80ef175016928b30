/*
 * Animation callback with two modes fixed by the constructor in kind. Kind 0 drives a MenuHolder's
 * view: it makes the view visible when an animation starts and, unless cancelled, applies the
 * stored visibility when it ends. Kind 1 watches an AnimationSet: it forwards the first start to
 * the set's callback, counts ends, and once every animation has ended forwards the end and resets
 * so the set can run again.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AnimationListener extends AdFormat2 implements AnimationCallback {
    /**
     * Kind 0: the visibility applied on end. Kind 1: how many animations have ended in the current
     * run.
     */
    public int index;
    public final int kind;
    /**
     * Kind 0: set once cancelled, which suppresses the end visibility. Kind 1: set once the start
     * has been forwarded.
     */
    public boolean showRestoreButton;
    public final Object target;

    public AnimationListener(MenuHolder menuHolder, int i) {
        this.kind = 0;
        this.target = menuHolder;
        this.index = i;
        this.showRestoreButton = false;
    }

    public AnimationListener(AnimationSet animationSet) {
        this.kind = 1;
        this.target = animationSet;
        this.showRestoreButton = false;
        this.index = 0;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                this.showRestoreButton = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((MenuHolder) this.target).getView().setVisibility(0);
                return;
            default:
                if (!this.showRestoreButton) {
                    this.showRestoreButton = true;
                    AnimationCallback animationCallback = ((AnimationSet) this.target).callback;
                    if (animationCallback != null) {
                        animationCallback.onAnimationStart();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                if (!this.showRestoreButton) {
                    ((MenuHolder) this.target).getView().setVisibility(this.index);
                    return;
                }
                return;
            default:
                // For a set of three animations, the third end brings i to 3, matching the size,
                // so the set's end is reported once and the counters reset.
                int i = this.index + 1;
                this.index = i;
                AnimationSet animationSet = (AnimationSet) this.target;
                if (i == animationSet.animations.size()) {
                    AnimationCallback animationCallback = animationSet.callback;
                    if (animationCallback != null) {
                        animationCallback.onAnimationEnd();
                    }
                    this.index = 0;
                    this.showRestoreButton = false;
                    animationSet.running = false;
                    return;
                }
                return;
        }
    }
}
