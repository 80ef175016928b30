/*
 * Holds the views of one screen layout, each passed to the constructor already resolved: a
 * DrawerLayout, an image, a tab strip, a ViewPager2 pager, a LedView and a RelativeLayout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView;

public final class MainLayoutBinding2 implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LedView ledView;
    public final RelativeLayout relativeLayout;

    public MainLayoutBinding2(DrawerLayout drawerLayout, ImageView view, TabLayout tabLayout,
                              ViewPager2 viewPager, LedView ledView, RelativeLayout layout) {
        this.drawerLayout = drawerLayout;
        this.imageView = view;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.ledView = ledView;
        this.relativeLayout = layout;
    }

    @Override
    public View getRoot() {
        // The DrawerLayout passed first to the constructor is what callers of getRoot receive as
        // this binding's root view.
        return this.drawerLayout;
    }
}
