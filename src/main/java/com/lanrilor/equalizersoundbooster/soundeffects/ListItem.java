/*
 * Declares a view-backed list element that can bind an object with a weak context reference,
 * change background and visibility, pause, and be destroyed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface ListItem extends ItemBase {
    View getView();

    void destroy();

    void setBackground(Drawable bgDrawable);

    void bindAd(Object obj, WeakReference context, boolean autoPlay);

    void setVisible(boolean visible);

    void pause();

}
