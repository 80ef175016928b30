/*
 * A view binding that keeps the screen's six views as final references; the constructor only
 * stores them, and getRoot returns the drawer layout at the layout's root.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView;

/**
 * Views of activity_main that the main screen keeps; MainActivity checks the layout and builds it.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;
    @NonNull
    public final ImageView mainMarquee;
    @NonNull
    public final TabLayout mainTabLayout;
    @NonNull
    public final ViewPager2 mainViewPager;
    @NonNull
    public final LedView marqueeView;
    @NonNull
    public final RelativeLayout topTitle;

    public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView mainMarquee,
            @NonNull TabLayout mainTabLayout, @NonNull ViewPager2 mainViewPager,
            @NonNull LedView marqueeView, @NonNull RelativeLayout topTitle) {
        this.rootView = rootView;
        this.mainMarquee = mainMarquee;
        this.mainTabLayout = mainTabLayout;
        this.mainViewPager = mainViewPager;
        this.marqueeView = marqueeView;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // rootView is the binding's root, so the whole screen hangs below this drawer.
        return rootView;
    }
}
