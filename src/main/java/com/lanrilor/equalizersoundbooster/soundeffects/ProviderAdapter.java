/*
 * Immutable: its single field is final, set once by the constructor, with no behaviour added.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** A provider over the CallbackWrapper its factory holds (ProviderFactory's other variants). */
public final class ProviderAdapter implements Provider {
    public final CallbackWrapper wrapper;

    public ProviderAdapter(CallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
