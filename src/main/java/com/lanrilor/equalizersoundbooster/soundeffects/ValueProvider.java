package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Ad event source that also exposes a current value.
 */
public interface ValueProvider extends AdEventSource {

    Object getValue();
}
