/*
 * Abstract subscriber base: subclasses decide whether a change set is relevant, while the public
 * count field is adjusted from outside.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Set;

/**
 * One subscriber of a SubscriptionDispatcher: handleChanges is handed each set of changed state
 * objects and says whether any of them concerned it; count is how deep it is in derived-state
 * reads (CounterRef steps it).
 */
public abstract class Subscriber2 {
    public int count;

    public abstract boolean handleChanges(Set changes);
}
