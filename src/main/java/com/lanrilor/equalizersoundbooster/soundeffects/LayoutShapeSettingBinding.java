/*
 * Binding of the shape picker: four ImageViews are looked up by id, and three nested panel
 * bindings are built from their included roots, so one call binds the whole tree.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.ImageView;

/**
 * The edge-lighting shape options (layout_shape_setting) and the settings panels of the shapes.
 */
public final class LayoutShapeSettingBinding implements ViewBinding {
    public final View root;
    public final ImageView fullImage;
    public final ImageView waterDropImage;
    public final ImageView holeImage;
    public final ImageView bangsImage;
    public final LayoutNotchSettingBinding screenWaterDropSettingLayout;
    public final LayoutNotchSettingBinding screenBangsSettingLayout;
    public final LayoutHoleSettingBinding screenHoleSettingLayout;

    public LayoutShapeSettingBinding(View root) {
        this.root = root;
        this.fullImage = root.findViewById(R.id.fullImage);
        this.waterDropImage = root.findViewById(R.id.waterDropImage);
        this.holeImage = root.findViewById(R.id.holeImage);
        this.bangsImage = root.findViewById(R.id.bangsImage);
        // The water-drop and bangs panels share LayoutNotchSettingBinding, which holds only their
        // roots; the hole panel gets the full LayoutHoleSettingBinding with its seek bars.
        this.screenWaterDropSettingLayout = LayoutNotchSettingBinding.bind(root.findViewById(R.id.screenWaterDropSettingLayout));
        this.screenBangsSettingLayout = LayoutNotchSettingBinding.bind(root.findViewById(R.id.screenBangsSettingLayout));
        // If the hole panel's id is missing, the nested constructor calls findViewById on a null
        // root and throws.
        this.screenHoleSettingLayout = LayoutHoleSettingBinding.bind(root.findViewById(R.id.screenHoleSettingLayout));
    }

    public static LayoutShapeSettingBinding bind(View root) {
        return new LayoutShapeSettingBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
