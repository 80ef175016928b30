/*
 * onForegroundChanged is already implemented, so an implementer supplies setActive alone and
 * receives each foreground value as it comes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An OM state manager as the foreground monitor's mode 1 listener: a foreground change sets it
 * active or inactive (MultiKeyframeInterpolator types 1 to 4).
 */
public interface ActiveListener extends ForegroundListener {
    void setActive(boolean active);

    @Override
    default void onForegroundChanged(boolean foreground) {
        setActive(foreground);
    }
}
