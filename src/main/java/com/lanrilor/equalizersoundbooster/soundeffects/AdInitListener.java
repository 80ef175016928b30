/*
 * Forwards InitializationListener events to the mediation InitializationCompleteCallback held
 * since construction, passing on a failure only as the AdError's message.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class AdInitListener implements InitializationListener {
    public final InitializationCompleteCallback callback;

    public AdInitListener(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override
    public final void onInitializeFailure(AdError adError) {
        adError.toString();
        // The callback gets the message string alone, never the AdError itself.
        this.callback.onInitializationFailed(adError.getMessage());
    }

    @Override
    public final void onInitializeSuccess() {
        this.callback.onInitializationSucceeded();
    }
}
