/*
 * A DrawChildContainer whose dispatchDraw does nothing, so drawing passed through it never reaches
 * its children.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawContainerView extends androidx.compose.ui.platform.DrawChildContainer {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    public NoDrawContainerView(Context context) {
        super(context);
    }
}
