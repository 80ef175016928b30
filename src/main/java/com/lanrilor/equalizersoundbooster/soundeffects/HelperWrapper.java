/*
 * Keeps the provider in a final field; it creates and reads no scope itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holds the provider of a component's coroutine scope.
 */
public final class HelperWrapper {
    public final ContextProvider provider;

    public HelperWrapper(ContextProvider provider) {
        this.provider = provider;
    }
}
