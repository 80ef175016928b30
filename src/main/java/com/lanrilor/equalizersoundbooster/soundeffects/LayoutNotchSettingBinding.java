/*
 * Binding that holds only the root view; the constructor does no lookups, so it cannot fail on
 * missing ids.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

/**
 * The settings panel of the water-drop and bangs shapes (layout_notch_setting); only its root is
 * used.
 */
public final class LayoutNotchSettingBinding implements ViewBinding {
    public final View root;

    public LayoutNotchSettingBinding(View root) {
        this.root = root;
    }

    /**
     * LayoutShapeSettingBinding uses it for both notch panels.
     */
    public static LayoutNotchSettingBinding bind(View root) {
        return new LayoutNotchSettingBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
