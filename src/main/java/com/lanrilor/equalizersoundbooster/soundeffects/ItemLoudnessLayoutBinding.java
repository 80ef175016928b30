/*
 * View binding for one loudness row. inflate builds the layout and wraps its root and text view,
 * and getRoot returns that root container.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of one loudness level in the home screen's list (item_loudness_layout).
 */
public final class ItemLoudnessLayoutBinding implements ViewBinding {
    public final FrameLayout container;
    public final TextView tv;

    public ItemLoudnessLayoutBinding(FrameLayout container, TextView tv) {
        this.container = container;
        this.tv = tv;
    }

    public static ItemLoudnessLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_loudness_layout, parent, attachToParent);
        // The root is cast to FrameLayout, so the layout must keep a FrameLayout at its top or
        // this throws ClassCastException. The text view is looked up by R.id.tv beneath it.
        return new ItemLoudnessLayoutBinding((FrameLayout) root, root.findViewById(R.id.tv));
    }

    @Override
    public View getRoot() {
        return container;
    }
}
