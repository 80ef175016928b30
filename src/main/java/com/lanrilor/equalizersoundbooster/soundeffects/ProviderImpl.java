/*
 * Immutable: source and kind are final and set once by the constructor; nothing in this class
 * reads kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** A provider over the PreloadSource its factory holds (ProviderFactory's variant 0). */
public final class ProviderImpl implements Provider {
    public final PreloadSource source;
    public final int kind;

    public ProviderImpl(PreloadSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
