/*
 * A single-method callback that receives a Bundle; the implementer decides what to do with it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
