/*
 * Abstract LinearLayoutCompat base built from a Context alone, passing a null attribute set, that
 * also implements ViewMarker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BaseLinearLayout extends LinearLayoutCompat implements ViewMarker {
    protected BaseLinearLayout(Context context) {
        super(context, null);
    }
}
