/*
 * A SurfaceView subclass that adds nothing; it only passes the context on to SurfaceView.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The surface view an ad's video renders into.
 */
public class BaseSurfaceView extends SurfaceView {
    public BaseSurfaceView(Context context) {
        super(context);
    }
}
