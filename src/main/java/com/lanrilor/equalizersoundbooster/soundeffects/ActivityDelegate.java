/*
 * Holds state only, with no methods; every field is public, starts at null or false, and is set
 * from outside.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * An activity's decor state for the status guard (as appcompat's delegate keeps it): the view that
 * takes the top inset as its margin, the content root the guard is added to, and the guard itself.
 */
public class ActivityDelegate {
    public Context context;
    public ViewGroup contentRoot;
    public View insetView;
    public View statusGuard;
    public Rect insetsRect;
    public Rect localInsetsRect;
    public boolean overlayMode;
}
