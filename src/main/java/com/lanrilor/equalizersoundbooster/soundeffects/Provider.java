/*
 * Marker interface with one nested Factory, whose create turns a Request into one Provider.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a ProviderFactory builds for a request: a ProviderImpl over a PreloadSource, or a
 * ProviderAdapter over a CallbackWrapper. No file reads a member of it.
 */
public interface Provider {

    /** Builds the provider for one request (ProviderFactory). */
    interface Factory {
        Provider create(Request request);
    }
}
