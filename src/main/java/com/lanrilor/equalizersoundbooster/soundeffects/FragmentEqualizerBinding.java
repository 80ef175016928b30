/*
 * Holds typed references to the views of the equalizer layout: the root frame, the scroll view,
 * the enable switch, the equalizer type label and band view, the bass boost and reverb dials with
 * their value labels, and left and right LED visualizers. The static bind looks each view up by id
 * under a given root and passes them to the constructor, which only stores them. getRoot hands
 * back that root frame. Callers inflate the layout first, call bind once, then reach the views
 * through the final fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrilor.equalizersoundbooster.soundeffects.view.CircleRotationView;
import com.lanrilor.equalizersoundbooster.soundeffects.view.EqualizerConstraintLayout;
import com.lanrilor.equalizersoundbooster.soundeffects.view.EqualizerLinearLayout;
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedVisualizeView;

public final class FragmentEqualizerBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed root to FrameLayout, so a root of any other type
     * throws ClassCastException.
     */
    public final FrameLayout frameRoot;
    /**
     * Scrolling container found by id under the root frame, not the root itself.
     */
    public final NestedScrollView homeScrollView;

    /**
     * Top equalizer area: the container, the enable switch, the layout and text view showing the
     * equalizer type, and the band view.
     */
    public final EqualizerConstraintLayout equalizerLayout;
    public final Switch enableSwitch;
    public final EqualizerConstraintLayout homeEqualizerTypeLayout;
    public final AppCompatTextView homeEqualizerType;
    public final EqualizerLinearLayout homeEqualizerView;

    /**
     * Bass boost group: a touch area, the rotating dial, a title card and a text view for the
     * current value. The reverb group below repeats the same four-part shape.
     */
    public final EqualizerConstraintLayout bassBoostTouchArea;
    public final CircleRotationView bassBoostView;
    public final CardView bassBoostTitleLayout;
    public final MaterialTextView bassBoostValue;
    public final EqualizerConstraintLayout reverbTouchArea;
    public final CircleRotationView reverbView;
    public final CardView reverbTitleLayout;
    public final MaterialTextView reverbValue;

    /**
     * The LED visualizers come as a left and right pair, each inside its own ConstraintLayout
     * group.
     */
    public final ConstraintLayout ledViewGroupLeft;
    public final ConstraintLayout ledViewGroupRight;
    public final LedVisualizeView ledViewLeft;
    public final LedVisualizeView ledViewRight;

    /**
     * Each argument is stored as passed, with no checks.
     */
    public FragmentEqualizerBinding(FrameLayout frameRoot, NestedScrollView homeScrollView, EqualizerConstraintLayout equalizerLayout, Switch enableSwitch, EqualizerConstraintLayout homeEqualizerTypeLayout, AppCompatTextView homeEqualizerType, EqualizerLinearLayout homeEqualizerView, EqualizerConstraintLayout bassBoostTouchArea, CircleRotationView bassBoostView, CardView bassBoostTitleLayout, MaterialTextView bassBoostValue, EqualizerConstraintLayout reverbTouchArea, CircleRotationView reverbView, CardView reverbTitleLayout, MaterialTextView reverbValue, ConstraintLayout ledViewGroupLeft, ConstraintLayout ledViewGroupRight, LedVisualizeView ledViewLeft, LedVisualizeView ledViewRight) {
        this.frameRoot = frameRoot;
        this.homeScrollView = homeScrollView;

        this.equalizerLayout = equalizerLayout;
        this.enableSwitch = enableSwitch;
        this.homeEqualizerTypeLayout = homeEqualizerTypeLayout;
        this.homeEqualizerType = homeEqualizerType;
        this.homeEqualizerView = homeEqualizerView;

        this.bassBoostTouchArea = bassBoostTouchArea;
        this.bassBoostView = bassBoostView;
        this.bassBoostTitleLayout = bassBoostTitleLayout;
        this.bassBoostValue = bassBoostValue;
        this.reverbTouchArea = reverbTouchArea;
        this.reverbView = reverbView;
        this.reverbTitleLayout = reverbTitleLayout;
        this.reverbValue = reverbValue;

        this.ledViewGroupLeft = ledViewGroupLeft;
        this.ledViewGroupRight = ledViewGroupRight;
        this.ledViewLeft = ledViewLeft;
        this.ledViewRight = ledViewRight;
    }

    /**
     * Binds an inflated equalizer_fragment_layout; every view must be there.
     */
    public static FragmentEqualizerBinding bind(View root) {
        // findViewById infers its return type from each constructor parameter, so a view of the
        // wrong class under an id throws ClassCastException here. An id absent under root yields
        // null, which the constructor keeps, so the failure shows up only later where that field
        // is used.
        return new FragmentEqualizerBinding((FrameLayout) root,
                root.findViewById(R.id.home_scroll_view),
                root.findViewById(R.id.equalizer_layout),
                root.findViewById(R.id.enable_switch),
                root.findViewById(R.id.home_equalizer_type_layout),
                root.findViewById(R.id.home_equalizer_type),
                root.findViewById(R.id.home_equalizer_view),
                root.findViewById(R.id.bass_boost_touch_area),
                root.findViewById(R.id.bass_boost_view),
                root.findViewById(R.id.bass_boost_title_layout),
                root.findViewById(R.id.bass_boost_value),
                root.findViewById(R.id.reverb_touch_area),
                root.findViewById(R.id.reverb_view),
                root.findViewById(R.id.reverb_title_layout),
                root.findViewById(R.id.reverb_value),
                root.findViewById(R.id.led_view_group_left),
                root.findViewById(R.id.led_view_group_right),
                root.findViewById(R.id.led_view_left),
                root.findViewById(R.id.led_view_right));
    }

    @Override
    public View getRoot() {
        // Returns the same FrameLayout that was passed to bind, that is, the inflated root.
        return this.frameRoot;
    }

}
