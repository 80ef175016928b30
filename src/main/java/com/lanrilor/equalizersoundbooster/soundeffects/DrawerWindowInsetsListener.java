/*
 * Window insets listener for a drawer layout that passes the insets to the drawer, then consumes
 * the system window insets before returning them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        // A top inset of 24 px gives true, and a top inset of 0 gives false.
        boolean z = windowInsets.getSystemWindowInsetTop() > 0;
        drawerLayout.setChildInsets(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(windowInsets), z);
        return windowInsets.consumeSystemWindowInsets();
    }
}
