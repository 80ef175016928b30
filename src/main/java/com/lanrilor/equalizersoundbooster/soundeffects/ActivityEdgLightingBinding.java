package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView;

/**
 * Holds the views of one inflated layout. Every field is set once in the constructor and marked
 * non-null.
 */
public final class ActivityEdgLightingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  /**
   * A nested binding for an included layout.
   */
  @NonNull
  public final BoundarySettingBinding bandsPanel;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A nested binding, like bandsPanel.
   */
  @NonNull
  public final MarqueeColorBinding bandSlider;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final LedView ledIndicator;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final Callback presetPicker;

  @NonNull
  public final Switch bassSwitch;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Arguments are assigned in order, so callers must pass views in this order.
   */
  public ActivityEdgLightingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull BoundarySettingBinding bandsPanel,
      @NonNull AppCompatTextView titleText, @NonNull MarqueeColorBinding bandSlider,
      @NonNull Switch enableSwitch, @NonNull LedView ledIndicator,
      @NonNull FrameLayout contentFrame, @NonNull NestedScrollView scrollView,
      @NonNull View divider, @NonNull Callback presetPicker, @NonNull Switch bassSwitch,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.bandsPanel = bandsPanel;
    this.titleText = titleText;
    this.bandSlider = bandSlider;
    this.enableSwitch = enableSwitch;
    this.ledIndicator = ledIndicator;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.divider = divider;
    this.presetPicker = presetPicker;
    this.bassSwitch = bassSwitch;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
