/*
 * Static global state: a MainThreadLiveData holder, a gain level starting at zero, and an enabled
 * flag starting true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class SharedSettings {

    public static final MainThreadLiveData settingsHolder = new MainThreadLiveData();

    public static float gainLevel = (float) 0;

    public static Boolean enabled = true;
}
