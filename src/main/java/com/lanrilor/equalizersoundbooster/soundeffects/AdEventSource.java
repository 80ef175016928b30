package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Common supertype of the node and state interfaces (AdCallback, ValueProvider, KeyEventSource,
 * LayoutModifier, PointerInputHandler); it declares no members.
 */
public interface AdEventSource {
}
