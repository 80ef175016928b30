/*
 * Static view helpers: a shared zero-margin MarginLayoutParams and a recursive check for layout
 * transitions in progress anywhere in a view tree.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers ScrollEventAdapter uses to explain a badly placed page: margins for pages without
 * margin params, and a search for running layout transitions that would disturb the scroll.
 */
public final class LayoutChangeDetector {
    /**
     * One shared mutable instance: a caller that changes its margins changes them for every other
     * user.
     */
    public static final ViewGroup.MarginLayoutParams ZERO_MARGINS;

    static {
        // -1 is MATCH_PARENT for both width and height.
        ZERO_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
        ZERO_MARGINS.setMargins(0, 0, 0, 0);
    }

    /**
     * True if the view, or any view inside it, is a ViewGroup whose LayoutTransition is changing
     * its layout right now.
     */
    public static boolean hasLayoutTransition(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            LayoutTransition transition = group.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            // Depth-first: the group's own transition is checked before its children's, and the
            // first hit returns at once.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasLayoutTransition(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
