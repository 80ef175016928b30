package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * 持有一个 ContextHolder2 实例。
 */
public final class ContextHolderFactory {

    public ContextHolderFactory(ValueSupplier injector, ValueSupplier controller, AdapterCallback adapterCallback) {
        contextHolder = new ContextHolder2(injector, controller, adapterCallback, 6);
    }

    public final ContextHolder2 contextHolder;
}
