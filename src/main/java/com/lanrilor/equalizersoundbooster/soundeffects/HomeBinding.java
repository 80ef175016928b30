/*
 * Holds the views of the home layout. bind looks each one up by id under an inflated root and
 * hands them to the constructor, and getRoot returns the root itself as a ConstraintLayout. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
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
    /**
     * The root view itself, also returned by getRoot.
     */
    public final ConstraintLayout rootLayout;

    public final AnalogRotationView analogView;

    public final AppCompatTextView homeIncrease;

    public final View divider;

    public final ConstraintLayout ledViewGroupLeft;

    public final LedVisualizeView ledViewLeft;

    public final RecyclerView recyclerview;

    public final VolumeSeekBar seekBar;

    public final AppCompatImageView volumeView;

    public final ConstraintLayout ledViewGroupRight;

    public final LedVisualizeView ledViewRight;

    /**
     * Parameters do not follow field order: ledViewGroupRight comes before ledViewGroupLeft, so
     * adding a view means keeping this list and the call in bind in step.
     */
    public HomeBinding(
        ConstraintLayout rootLayout,
        AnalogRotationView analogView,
        AppCompatTextView homeIncrease,
        View divider,
        RecyclerView recyclerview,
        VolumeSeekBar seekBar,
        AppCompatImageView volumeView,
        ConstraintLayout ledViewGroupRight,
        ConstraintLayout ledViewGroupLeft,
        LedVisualizeView ledViewLeft,
        LedVisualizeView ledViewRight
    ) {
        this.rootLayout = rootLayout;
        this.analogView = analogView;
        this.homeIncrease = homeIncrease;
        this.divider = divider;
        this.recyclerview = recyclerview;
        this.seekBar = seekBar;
        this.volumeView = volumeView;
        this.ledViewGroupRight = ledViewGroupRight;
        this.ledViewGroupLeft = ledViewGroupLeft;
        this.ledViewLeft = ledViewLeft;
        this.ledViewRight = ledViewRight;
    }

    /**
     * Binds an inflated home_fragment; every view must be there.
     */
    public static HomeBinding bind(View root) {
        // The root is cast to ConstraintLayout and each lookup to its parameter's type, so a wrong
        // root or view type throws ClassCastException here, and a missing id leaves that field
        // null.
        return new HomeBinding((ConstraintLayout) root,
                root.findViewById(R.id.analog_view),
                root.findViewById(R.id.home_increase),
                root.findViewById(R.id.divider),
                root.findViewById(R.id.recyclerview),
                root.findViewById(R.id.seek_bar),
                root.findViewById(R.id.volume_view),
                root.findViewById(R.id.led_view_group_right),
                root.findViewById(R.id.led_view_group_left),
                root.findViewById(R.id.led_view_left),
                root.findViewById(R.id.led_view_right));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
