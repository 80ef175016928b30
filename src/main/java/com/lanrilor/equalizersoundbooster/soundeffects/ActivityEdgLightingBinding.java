/*
 * Holds typed references to the views of the activity_edg_lighting layout. inflate builds that
 * layout and passes it to bind. bind casts the root to FrameLayout, finds each child by id, and
 * wraps the shapeSettingLayout and themeLayout subtrees in their own bindings. The constructor
 * only stores what it is given, and getRoot returns the root FrameLayout for the caller to attach.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView;

public final class ActivityEdgLightingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final LayoutShapeSettingBinding shapeSettingLayout;

  @NonNull
  public final AppCompatTextView back;

  /**
   * A nested binding, like shapeSettingLayout.
   */
  @NonNull
  public final LayoutMarqueeThemeBinding themeLayout;

  @NonNull
  public final Switch marqueeSwitch;

  @NonNull
  public final LedView marqueeSettingLedView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View settingOverlay;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final Switch danceSwitch;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Does no lookups or null checks of its own. bind supplies the views in exactly this parameter
   * order, so adding a view means changing both places.
   */
  public ActivityEdgLightingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull LayoutShapeSettingBinding shapeSettingLayout,
      @NonNull AppCompatTextView back, @NonNull LayoutMarqueeThemeBinding themeLayout,
      @NonNull Switch marqueeSwitch, @NonNull LedView marqueeSettingLedView,
      @NonNull FrameLayout contentFrame, @NonNull NestedScrollView scrollView,
      @NonNull View settingOverlay, @NonNull RecyclerView colorRecycler, @NonNull Switch danceSwitch,
      @NonNull LinearLayout settingLayout) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.shapeSettingLayout = shapeSettingLayout;
    this.back = back;
    this.themeLayout = themeLayout;
    this.marqueeSwitch = marqueeSwitch;
    this.marqueeSettingLedView = marqueeSettingLedView;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.settingOverlay = settingOverlay;
    this.colorRecycler = colorRecycler;
    this.danceSwitch = danceSwitch;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that bind cast to FrameLayout, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityEdgLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree stays detached, and layout_* attributes
    // on the root element are not applied because no parent supplies LayoutParams.
    return bind(inflater.inflate(R.layout.activity_edg_lighting, null, false));
  }

  @NonNull
  public static ActivityEdgLightingBinding bind(@NonNull View root) {
    // The cast throws ClassCastException if root is not a FrameLayout, and findViewById returns
    // null for an id absent from the tree. The nested bind calls receive the subtree views, so
    // their own lookups stay inside those subtrees.
    return new ActivityEdgLightingBinding((FrameLayout) root, root.findViewById(R.id.headerFrame),
        LayoutShapeSettingBinding.bind(root.findViewById(R.id.shapeSettingLayout)),
        root.findViewById(R.id.back), LayoutMarqueeThemeBinding.bind(root.findViewById(R.id.themeLayout)),
        root.findViewById(R.id.marqueeSwitch), root.findViewById(R.id.marqueeSettingLedView),
        root.findViewById(R.id.contentFrame), root.findViewById(R.id.scrollView),
        root.findViewById(R.id.settingOverlay), root.findViewById(R.id.colorRecycler),
        root.findViewById(R.id.danceSwitch), root.findViewById(R.id.settingLayout));
  }

}
