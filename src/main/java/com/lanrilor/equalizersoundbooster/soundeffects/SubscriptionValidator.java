/*
 * Static checks a Reactive Streams subscriber runs in onSubscribe and request. A broken rule is
 * reported by printing a stack trace and returning false, not by throwing; only a null
 * subscription throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.reactivestreams.Subscription;

/**
 * The Reactive Streams rules a subscriber checks: one subscription only, and requests of at least
 * one item. A broken rule is printed and answered with false.
 */
public final class SubscriptionValidator {
    private SubscriptionValidator() {
    }

    /** True when next may become the subscription; a second subscription is cancelled. */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        if (current != null) {
            // The incoming subscription is cancelled so its publisher stops, and the current one
            // is left in place.
            next.cancel();
            new IllegalStateException("Subscription already set!").printStackTrace();
            return false;
        }
        return true;
    }

    /** True for a request of at least one item. */
    public static boolean validate(long n) {
        // Zero and negative counts both fail; for example, request(0) prints the message ending in
        // 0 and returns false.
        if (n <= 0) {
            new IllegalArgumentException("n > 0 required but it was " + n).printStackTrace();
            return false;
        }
        return true;
    }
}
