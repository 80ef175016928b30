/*
 * Works on the popup's fields directly: it may swap in a fresh treeObserver before removing
 * globalLayoutListener, and then it unregisters itself. Attaching does nothing, so only detaching
 * has an effect.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

/**
 * Attach listener on a menu popup's anchor (kind 4: StandardMenuPopup). When the anchor leaves
 * the window, the popup's layout listener and this listener are removed from it.
 */
public final class AttachStateCallback implements View.OnAttachStateChangeListener {
    public final StandardMenuPopup owner;
    public final int kind;

    public AttachStateCallback(StandardMenuPopup owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        StandardMenuPopup popup = this.owner;
        // With a null treeObserver the removal is skipped, and only the callback unregisters
        // itself.
        if (popup.treeObserver != null) {
            // A dead observer cannot remove listeners, so the view's current observer is used.
            if (!popup.treeObserver.isAlive()) {
                popup.treeObserver = view.getViewTreeObserver();
            }
            popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
        }
        // Because it removes itself, a later reattach and detach of the same view will not run
        // this cleanup again.
        view.removeOnAttachStateChangeListener(this);
    }
}
