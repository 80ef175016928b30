/*
 * Abstract controller for an ad session: subclasses register and remove ad views, signal loading,
 * and start and finish the session, while the static factory builds a Context2 only after
 * activation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public abstract class AdSessionController {

    /**
     * Throws IllegalStateException unless AppLauncher.activation reports activated.
     */
    public static Context2 createAdSession(AdSessionHelper configuration, AdSessionState context) {
        if (!AppLauncher.activation.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new Context2(configuration, context);
    }

    public abstract void signalLoaded();

    public abstract void registerAdView(View view, AdViewListener adViewListener);

    public abstract void removeAdView(View view);

    public abstract void start();

    public abstract void finish();
}
