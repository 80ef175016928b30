/*
 * View binding for the theme panel: the save button and the themes' RecyclerView are looked up
 * from root once, at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved edge-lighting colour themes (layout_marquee_theme) and the button that saves one.
 */
public final class LayoutMarqueeThemeBinding implements ViewBinding {
    public final View root;
    public final TextView saveTheme;
    public final RecyclerView themeRecycler;

    public LayoutMarqueeThemeBinding(View root) {
        this.root = root;
        this.saveTheme = root.findViewById(R.id.saveTheme);
        this.themeRecycler = root.findViewById(R.id.themeRecycler);
    }

    /**
     * Same as the constructor: nothing is inflated, so root must already hold the views.
     */
    public static LayoutMarqueeThemeBinding bind(View root) {
        return new LayoutMarqueeThemeBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
