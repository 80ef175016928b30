/*
 * Reads the platform's default scroll friction once, at class initialisation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

}
