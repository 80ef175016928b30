package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Callback that ParamRunnable hands to the AppLovin list call together with the list.
 */
public interface ListResultCallback {
}
