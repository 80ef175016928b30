package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public FunctionReference parent;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public abstract void dispatch();

    public ListenerRegistry(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }
}
