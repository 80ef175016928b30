package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Source of the Pangle SDK's config and request objects for PangleInitializer; its callers call no
 * members of it yet.
 */
public final class PangleFactory {
}
