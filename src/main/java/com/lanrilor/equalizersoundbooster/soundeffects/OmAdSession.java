/*
 * Abstract ad session whose static factory builds a Context2 only after activation; subclasses
 * supply finish.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class OmAdSession {

    public static Context2 createSession(AdSessionHelper impressionType, AdSessionState mediaRole) {
        // Throws instead of returning null, so callers must make sure activation has happened
        // before this call.
        if (!AppLauncher.activation.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new Context2(impressionType, mediaRole);
    }

    public abstract void finish();
}
