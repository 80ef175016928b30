package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizersoundbooster.soundeffects.view.AnalogRotationView;
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedVisualizeView;
import com.lanrilor.equalizersoundbooster.soundeffects.view.VolumeSeekBar;

public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AnalogRotationView knobView;

    public final AppCompatTextView titleText;

    public final View divider;

    public final ConstraintLayout footerLayout;

    public final LedVisualizeView ledLeft;

    public final RecyclerView presetList;

    public final VolumeSeekBar volumeSeekBar;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout panelLayout;

    public final LedVisualizeView ledRight;

    public HomeBinding(
        ConstraintLayout rootLayout,
        AnalogRotationView knobView,
        AppCompatTextView titleText,
        View divider,
        RecyclerView presetList,
        VolumeSeekBar volumeSeekBar,
        AppCompatImageView iconImage,
        ConstraintLayout panelLayout,
        ConstraintLayout footerLayout,
        LedVisualizeView ledLeft,
        LedVisualizeView ledRight
    ) {
        this.rootLayout = rootLayout;
        this.knobView = knobView;
        this.titleText = titleText;
        this.divider = divider;
        this.presetList = presetList;
        this.volumeSeekBar = volumeSeekBar;
        this.iconImage = iconImage;
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.ledLeft = ledLeft;
        this.ledRight = ledRight;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
