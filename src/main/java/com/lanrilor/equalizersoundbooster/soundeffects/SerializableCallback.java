/*
 * Callback that receives an int together with a Serializable value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public interface SerializableCallback {
    void onValue(int i, Serializable serializable);
}
