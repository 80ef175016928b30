/*
 * Callback that receives a single boolean result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface BooleanCallback {
    void onResult(boolean z);
}
