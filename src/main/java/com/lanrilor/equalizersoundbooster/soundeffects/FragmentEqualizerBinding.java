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

/**
 * Holds the views of the equalizer fragment layout so code can reach them directly instead of
 * looking them up again.
 */
public final class FragmentEqualizerBinding implements ViewBinding {
    public final FrameLayout frameRoot;
    public final MaterialTextView titleText;
    public final CardView card;
    public final CircleRotationView rotationView;

    public final EqualizerConstraintLayout equalizerLayout;
    public final Switch enableSwitch;
    public final AppCompatTextView statusText;
    public final EqualizerConstraintLayout secondaryEqualizerLayout;
    public final EqualizerLinearLayout linearEqualizer;

    public final View spacer;
    public final NestedScrollView scrollView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout ;
    public final LedVisualizeView ledVisualizerLeft;
    public final LedVisualizeView ledVisualizerRight;

    public final MaterialTextView subtitleText;
    public final CardView secondaryCard;
    public final CircleRotationView secondaryRotationView;

    /**
     * Each argument is stored as passed, with no checks. Fields are assigned in a different order
     * from the parameters, but every one is set exactly once, so the order does not matter.
     */
    public FragmentEqualizerBinding(FrameLayout frameRoot, MaterialTextView titleText, CardView card, CircleRotationView rotationView, EqualizerConstraintLayout equalizerLayout, Switch enableSwitch, AppCompatTextView statusText, EqualizerConstraintLayout secondaryEqualizerLayout, EqualizerLinearLayout linearEqualizer, View spacer, NestedScrollView scrollView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, LedVisualizeView ledVisualizerLeft, LedVisualizeView ledVisualizerRight, MaterialTextView subtitleText, CardView secondaryCard, CircleRotationView secondaryRotationView) {
        this.frameRoot = frameRoot;
        this.titleText = titleText;
        this.card = card;

        this.enableSwitch = enableSwitch;
        this.statusText = statusText;
        this.secondaryEqualizerLayout = secondaryEqualizerLayout;
        this.linearEqualizer = linearEqualizer;

        this.spacer = spacer;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.ledVisualizerLeft = ledVisualizerLeft;
        this.ledVisualizerRight = ledVisualizerRight;

        this.subtitleText = subtitleText;
        this.secondaryCard = secondaryCard;

        this.rotationView = rotationView;
        this.secondaryRotationView = secondaryRotationView;
        this.equalizerLayout = equalizerLayout;
    }

    @Override
    public View getRoot() {
        // The root is always the FrameLayout passed first to the constructor. It is the view to
        // attach or return to the host.
        return this.frameRoot;
    }

}
