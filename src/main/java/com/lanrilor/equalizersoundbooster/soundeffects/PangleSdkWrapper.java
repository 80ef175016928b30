package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The Pangle SDK's entry points as PangleInitializer holds them; its callers call no members of it
 * yet.
 */
public final class PangleSdkWrapper {
}
