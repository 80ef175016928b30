/*
 * Callback pair reporting whether initialization succeeded or failed with an AdError.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.AdError;

public interface InitializationListener {
    void onInitializeFailure(AdError adError);

    void onInitializeSuccess();
}
