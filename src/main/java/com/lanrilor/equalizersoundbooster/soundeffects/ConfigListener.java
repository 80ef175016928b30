package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Callback that receives an array of updated float parameters.
 */
public interface ConfigListener {
    void update(float[] p);
}
