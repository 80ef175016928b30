/*
 * Looks up the colour picker layout's views once and keeps them in final fields, so callers reach
 * them without repeated lookups. inflate builds the view tree and the binding together.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrilor.equalizersoundbooster.soundeffects.view.BrightnessSlideBar;
import com.lanrilor.equalizersoundbooster.soundeffects.view.ColorCircleView;
import com.lanrilor.equalizersoundbooster.soundeffects.view.ColorPickerView;

/**
 * The views of the colour picker sheet (dialog_color_picker).
 */
public final class DialogColorPickerBinding implements ViewBinding {
    public final View root;
    public final ColorPickerView colorPicker;
    public final ColorCircleView circleView;
    public final BrightnessSlideBar brightnessSlide;
    public final TextView cancel;
    public final TextView confirm;

    public DialogColorPickerBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from this layout, so a field can end up null
        // without any error here.
        this.colorPicker = root.findViewById(R.id.colorPicker);
        this.circleView = root.findViewById(R.id.circleView);
        this.brightnessSlide = root.findViewById(R.id.brightnessSlide);
        this.cancel = root.findViewById(R.id.cancel);
        this.confirm = root.findViewById(R.id.confirm);
    }

    public static DialogColorPickerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is inflated detached, so its XML layout
        // attributes are dropped until a parent is given.
        return new DialogColorPickerBinding(inflater.inflate(R.layout.dialog_color_picker, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
