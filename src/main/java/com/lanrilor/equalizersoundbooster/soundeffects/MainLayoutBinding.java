package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lanrilor.equalizersoundbooster.soundeffects.view.GradientTextView;

/**
 * Holds direct references to the views of the main layout so callers avoid repeated view lookups.
 */
public final class MainLayoutBinding implements LayoutBinding {
  public final RelativeLayout rootView;

  public final ImageView logoImage;

  public final LinearLayout linearLayout;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final RelativeLayout headerLayout;

  public final MaterialTextView titleText;

  public final ViewPager2 viewPager;

  public final RelativeLayout menuLayout;

  public final RelativeLayout toolbarLayout;

  public final RelativeLayout dialogLayout;

  public final Switch enableSwitch;

  public final GradientTextView gradientTitle;

  /**
   * Every view is stored as given, with no null checks, so the caller must pass views that belong
   * to the same inflated layout.
   */
  public MainLayoutBinding(RelativeLayout rootView, ImageView logoImage, LinearLayout linearLayout,
      RelativeLayout bottomLayout, RelativeLayout contentLayout, RelativeLayout footerLayout,
      RelativeLayout headerLayout, MaterialTextView titleText, ViewPager2 viewPager,
      RelativeLayout menuLayout, RelativeLayout toolbarLayout, RelativeLayout dialogLayout,
      Switch enableSwitch, GradientTextView gradientTitle) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.linearLayout = linearLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.menuLayout = menuLayout;
    this.toolbarLayout = toolbarLayout;
    this.dialogLayout = dialogLayout;
    this.enableSwitch = enableSwitch;
    this.gradientTitle = gradientTitle;
  }

  /**
   * The binding's root is the outer RelativeLayout that contains all the other fields.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
