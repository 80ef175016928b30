/*
 * Single-method callback for content updates, implemented by listeners such as DrawableUpdater.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ContentListener {
    void onUpdate();
}
