/*
 * Immutable bundle of two value suppliers, an adapter callback and int flags. Every field is set
 * once in the constructor and read directly by callers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Binds an injector, a controller and an adapter callback together with int flags; any of the
 * three may be null (ConfigHolder5's DEFAULT has none).
 */
public final class InjectorBinding {
    public final ValueSupplier injector;
    public final ValueSupplier controller;
    public final AdapterCallback adapterCallback;
    public final int flags;

    public InjectorBinding(ValueSupplier injector, ValueSupplier controller, AdapterCallback adapterCallback, int flags) {
        this.injector = injector;
        this.controller = controller;
        this.adapterCallback = adapterCallback;
        this.flags = flags;
    }
}
