package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView;

/**
 * View holder for the preset selection screen. Each field is assigned once and marked non-null.
 */
public final class ActivityEqSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView presetList;

  @NonNull
  public final LedView ledIndicator;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Fields are stored as given; nothing is looked up or checked here.
   */
  public ActivityEqSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull AppCompatTextView emptyText,
      @NonNull RecyclerView presetList, @NonNull LedView ledIndicator,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.emptyText = emptyText;
    this.presetList = presetList;
    this.ledIndicator = ledIndicator;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


}
