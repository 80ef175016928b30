/*
 * Builds one InjectorBinding at construction from two ValueSuppliers and an AdapterCallback,
 * passing the fixed value 6, and exposes it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * 持有一个 InjectorBinding 实例。
 */
public final class ContextHolderFactory {

    public ContextHolderFactory(ValueSupplier injector, ValueSupplier controller, AdapterCallback adapterCallback) {
        contextHolder = new InjectorBinding(injector, controller, adapterCallback, 6);
    }

    public final InjectorBinding contextHolder;
}
