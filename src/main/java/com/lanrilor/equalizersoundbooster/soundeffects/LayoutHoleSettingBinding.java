/*
 * View binding for the hole-shape panel: the constructor looks up every child view by id once, and
 * the fields then give direct access to them. bind is a plain alias for the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The settings panel of the hole shape (layout_hole_setting): circle or oval, with the size or the
 * width and height.
 */
public final class LayoutHoleSettingBinding implements ViewBinding {
    public final View root;
    public final ImageView circleImage;
    public final ImageView ovalImage;
    public final TextView holeSettingSizeTitle;
    public final SeekBar holeSettingSize;
    public final TextView holeSettingWidthTitle;
    public final SeekBar holeSettingWidth;
    public final TextView holeSettingHeightTitle;
    public final SeekBar holeSettingHeight;

    /**
     * findViewById returns null for an id missing from root's subtree, so such a view leaves its
     * field null instead of failing here.
     */
    public LayoutHoleSettingBinding(View root) {
        this.root = root;
        this.circleImage = root.findViewById(R.id.circleImage);
        this.ovalImage = root.findViewById(R.id.ovalImage);
        this.holeSettingSizeTitle = root.findViewById(R.id.holeSettingSizeTitle);
        this.holeSettingSize = root.findViewById(R.id.holeSettingSize);
        this.holeSettingWidthTitle = root.findViewById(R.id.holeSettingWidthTitle);
        this.holeSettingWidth = root.findViewById(R.id.holeSettingWidth);
        this.holeSettingHeightTitle = root.findViewById(R.id.holeSettingHeightTitle);
        this.holeSettingHeight = root.findViewById(R.id.holeSettingHeight);
    }

    /**
     * Each call builds a new binding and repeats the lookups, so callers keep the result.
     */
    public static LayoutHoleSettingBinding bind(View root) {
        return new LayoutHoleSettingBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
