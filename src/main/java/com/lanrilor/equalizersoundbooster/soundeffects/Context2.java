package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An OM SDK ad session made after activation: its configuration and its context.
 */
public final class Context2 {
    public final AdSessionHelper configuration;
    public final AdSessionState context;

    public Context2(AdSessionHelper configuration, AdSessionState context) {
        this.configuration = configuration;
        this.context = context;
    }
}
