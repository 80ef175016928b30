package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public kotlin.jvm.functions.Function0<kotlin.Unit> parent;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public abstract void dispatch();

    public ListenerRegistry(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Keeps a registration that is cancelled with this callback. */
    public void addSubscriber(Cancellable cancellable) {
        listeners.add(cancellable);
    }

    /** A back gesture began with this callback chosen; nothing by default. */
    public void handleOnBackStarted(androidx.activity.BackEventCompat backEvent) {
    }

    /** The back gesture moved on; nothing by default. */
    public void handleOnBackProgressed(androidx.activity.BackEventCompat backEvent) {
    }

    /** The back gesture was cancelled; nothing by default. */
    public void handleOnBackCancelled() {
    }
}
