/*
 * Three no-argument callbacks for the begin, end and reset of an action.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ActionCallbacks {
    void onBegin();

    void onEnd();

    void onReset();
}
