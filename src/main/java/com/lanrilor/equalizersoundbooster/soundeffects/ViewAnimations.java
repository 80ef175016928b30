/*
 * Walks a view tree depth first and calls the insets-animation end callback each view has stored
 * under androidx's tag. A callback in stop mode ends the walk below its own view only. Its
 * siblings and the rest of the tree are still visited, because the return leaves only that one
 * recursive call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Hands the end of a window insets animation to the callbacks stored on a view tree.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /**
     * The view's own callback hears first; unless it asks to stop the dispatch, the children hear
     * it in turn, depth first.
     */
    public static void dispatchEnd(View view, WindowInsetsAnimationCompat animation) {
        // A tag of any other type is ignored, and the walk goes on into the children.
        Object tag = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (tag instanceof WindowInsetsAnimationCompat.Callback) {
            WindowInsetsAnimationCompat.Callback callback = (WindowInsetsAnimationCompat.Callback) tag;
            callback.onEnd(animation);
            if (callback.getDispatchMode() == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation);
            }
        }
    }
}
