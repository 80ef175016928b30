package com.lanrilor.equalizersoundbooster.soundeffects;

/** Supplies values to an InjectorBinding (its injector or its controller). */
public interface ValueSupplier {
}
