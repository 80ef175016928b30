/*
 * Inflates the settings layout once and keeps typed references to its views, so screens read
 * fields instead of searching the view tree. The static inflate method looks up each view by id
 * and passes them to the constructor in declaration order. getRoot exposes the top RelativeLayout
 * for attaching to a window.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lanrilor.equalizersoundbooster.soundeffects.view.GradientTextView;

/**
 * Holds direct references to the views of the settings screen so callers avoid repeated view
 * lookups.
 */
public final class MainLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot.
   */
  public final RelativeLayout rootView;

  public final ImageView buttonBack;

  public final LinearLayout containerIndicator;

  public final RelativeLayout sleepTimmer;

  public final RelativeLayout shakPhone;

  public final RelativeLayout edgLight;

  public final RelativeLayout language;

  public final MaterialTextView settingPermissionTitle;

  public final ViewPager2 settingPermissionVp;

  public final RelativeLayout rateApp;

  public final RelativeLayout shareApp;

  public final RelativeLayout policy;

  public final Switch switchBPhone;

  public final GradientTextView txtVersion;

  /**
   * Arguments arrive in the order inflate looks them up; a view missing from the layout is passed
   * as null, since findViewById returns null for an absent id.
   */
  public MainLayoutBinding(RelativeLayout rootView, ImageView buttonBack, LinearLayout containerIndicator,
      RelativeLayout sleepTimmer, RelativeLayout shakPhone, RelativeLayout edgLight,
      RelativeLayout language, MaterialTextView settingPermissionTitle, ViewPager2 settingPermissionVp,
      RelativeLayout rateApp, RelativeLayout shareApp, RelativeLayout policy,
      Switch switchBPhone, GradientTextView txtVersion) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.containerIndicator = containerIndicator;
    this.sleepTimmer = sleepTimmer;
    this.shakPhone = shakPhone;
    this.edgLight = edgLight;
    this.language = language;
    this.settingPermissionTitle = settingPermissionTitle;
    this.settingPermissionVp = settingPermissionVp;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
    this.policy = policy;
    this.switchBPhone = switchBPhone;
    this.txtVersion = txtVersion;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MainLayoutBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root
    // itself; a root that is not a RelativeLayout makes the cast throw ClassCastException.
    View root = inflater.inflate(R.layout.activity_setting, null, false);
    // Each findViewById result is cast to its parameter type by inference, so a view of the wrong
    // class in the layout fails here, at inflate time.
    return new MainLayoutBinding((RelativeLayout) root, root.findViewById(R.id.button_back),
        root.findViewById(R.id.container_indicator), root.findViewById(R.id.sleep_timmer),
        root.findViewById(R.id.shak_phone), root.findViewById(R.id.edg_light),
        root.findViewById(R.id.language), root.findViewById(R.id.setting_permission_title),
        root.findViewById(R.id.setting_permission_vp), root.findViewById(R.id.rate_app),
        root.findViewById(R.id.share_app), root.findViewById(R.id.policy),
        root.findViewById(R.id.switch_b_phone), root.findViewById(R.id.txt_version));
  }
}
