package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The dispatch settings a session state is built with.
 */
public interface DispatcherConfig {
}
