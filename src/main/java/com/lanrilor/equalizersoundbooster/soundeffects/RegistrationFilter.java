/*
 * Stateless check of a token's freshness against the system clock.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.TimeUnit;

/**
 * Tells whether an event's auth token has expired or expires within the next hour.
 */
public final class RegistrationFilter {
    private static final long REFRESH_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public boolean isExpired(RegistrationEvent event) {
        if (event.token == null || event.token.isEmpty()) {
            return true;
        }
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // For example, a token created at 1000 with lifetime 7200 expires at 8200, and it counts
        // as expired once now passes 4600.
        return event.createdAt + event.expiresIn < nowSeconds + REFRESH_MARGIN_SECONDS;
    }
}
