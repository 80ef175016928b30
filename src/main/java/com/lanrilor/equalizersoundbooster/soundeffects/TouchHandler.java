/*
 * Touch listener whose result depends on kind: kind 0 consumes every touch, and other kinds defer
 * to one of two AppLovin helpers that report whether the touch was handled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;

    public TouchHandler(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return true; // as SearchView's root view does: it consumes every touch
            case 1:
                return com.applovin.impl.adview.b.OooO0O0(view, motionEvent);
            default:
                return com.applovin.impl.t1.OooOOO0(view, motionEvent);
        }
    }
}
