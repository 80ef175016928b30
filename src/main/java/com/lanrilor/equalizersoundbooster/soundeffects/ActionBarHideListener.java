/*
 * Finishes an animation on the container of an action bar host, with the int mode choosing the
 * work: mode 0 completes a hide, and any other mode only clears the running animation and lays out
 * again. Every branch reads and writes fields on the shared host, and each one leaves the host's
 * currentShowAnim null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionBarHideListener extends AdFormat2 implements AnimationCallback {
    public final int mode;
    public final ActionBarHost host;

    public ActionBarHideListener(ActionBarHost actionBarHost, int i) {
        mode = i;
        host = actionBarHost;
    }

    @Override
    public final void onAnimationEnd() {
        ActionBarHost actionBarHost = host;
        switch (mode) {
            case 0:
                // Translations are reset only when content animations are on and a content view
                // exists; the container's offset is reset together with the content's.
                if (actionBarHost.contentAnimationsEnabled) {
                    View view = actionBarHost.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0F);
                        actionBarHost.containerView.setTranslationY(0.0F);
                    }
                }
                // The container is hidden and taken out of the transitioning state once the
                // animation has finished.
                actionBarHost.containerView.setVisibility(View.GONE);
                actionBarHost.containerView.setTransitioning(false);
                actionBarHost.currentShowAnim = null;
                // A stored deferred action-mode destroy is delivered now, and both deferred fields
                // are cleared afterwards so it cannot fire a second time.
                androidx.appcompat.view.ActionMode.Callback actionModeCallback = actionBarHost.deferredModeDestroyCallback;
                if (actionModeCallback != null) {
                    actionModeCallback.onDestroyActionMode(actionBarHost.deferredDestroyActionMode);
                    actionBarHost.deferredDestroyActionMode = null;
                    actionBarHost.deferredModeDestroyCallback = null;
                }
                // The overlay layout, when present, is asked to reapply window insets now that the
                // container is gone.
                ActionBarOverlayLayout actionBarOverlayLayout = actionBarHost.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    androidx.core.view.ViewCompat.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            // Any mode other than 0, e.g. 1, only drops the animation reference and requests a new
            // layout of the container.
            default:
                actionBarHost.currentShowAnim = null;
                actionBarHost.containerView.requestLayout();
                return;
        }
    }
}
