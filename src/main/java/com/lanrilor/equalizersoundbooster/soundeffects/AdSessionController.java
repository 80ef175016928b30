package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public abstract class AdSessionController {

    /**
     * Throws IllegalStateException unless AdPlacement.settings.enabled is set.
     */
    public static SessionContext createAdSession(MarqueeColorBinding marqueeColorBinding, Callback callback) {
        if (!AdPlacement.settings.enabled) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new SessionContext(marqueeColorBinding, callback);
    }

    public abstract void signalLoaded();

    public abstract void registerAdView(View view, AdViewListener adViewListener);

    public abstract void removeAdView(View view);

    public abstract void start();

    public abstract void finish();
}
