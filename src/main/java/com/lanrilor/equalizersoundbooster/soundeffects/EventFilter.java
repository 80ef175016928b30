/*
 * Holds one unmodifiable set, built once at class load; the private constructor prevents
 * instances, and callers check names with contains.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Names of the analytics events the SDK logs for itself; listeners don't forward them.
 */
public final class EventFilter {
    public static final Set excludedEvents = Collections.unmodifiableSet(new HashSet(Arrays.asList("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire")));

    private EventFilter() {
    }
}
