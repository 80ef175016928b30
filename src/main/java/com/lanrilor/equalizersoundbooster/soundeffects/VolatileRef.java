package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class VolatileRef {
    /**
     * The updater needs this field to be a volatile reference field.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(VolatileRef.class, Object.class, "OooO00o");
    // Name must match the one the updater looks up.
    public volatile Object OooO00o;
}
