/*
 * Each instance draws a random UUID when it is built, so each session gets its own id;
 * configuration and context are fixed, while session starts null and is set later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.UUID;

/**
 * An OM SDK ad session made after activation: its configuration and context, a fresh id, and the
 * holder that talks to its web view once one is attached.
 */
public final class Context2 {
    public final AdSessionHelper configuration;
    public final AdSessionState context;
    public final String sessionId = UUID.randomUUID().toString();
    public AdSessionHolder session;

    public Context2(AdSessionHelper configuration, AdSessionState context) {
        this.configuration = configuration;
        this.context = context;
    }
}
