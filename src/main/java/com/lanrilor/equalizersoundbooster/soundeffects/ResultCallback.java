/*
 * A callback whose result handler does nothing unless overridden.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ResultCallback extends BaseCallback {
    default void onResult(ResultData resultData) {
    }
}
