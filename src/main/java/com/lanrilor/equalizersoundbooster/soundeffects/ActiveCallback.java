/*
 * The default method bridges the two interfaces, so an implementer writes only setActive and every
 * process state change reaches it unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An OM state manager as the foreground monitor's listener in modes 2 and up: a process state
 * change sets it active or inactive (MultiKeyframeInterpolator types 1 to 4).
 */
public interface ActiveCallback extends ProcessStateListener {
    void setActive(boolean active);

    @Override
    default void onProcessStateChanged(boolean foreground) {
        setActive(foreground);
    }
}
