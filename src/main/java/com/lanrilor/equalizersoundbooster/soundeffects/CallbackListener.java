/*
 * A listener contract with one callback for each visibility change of a view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when a view goes idle, is shown or is hidden.
 */
public interface CallbackListener {
    void onIdle();

    void onShown();

    void onHidden();
}
