package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Single-method callback that receives one untyped result object.
 */
public interface ResultCallback2 {
    void onResult(Object obj);
}
