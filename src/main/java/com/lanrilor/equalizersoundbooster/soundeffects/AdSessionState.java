/*
 * A ConcurrentHashMap lets threads add and read callbacks at the same time, and it refuses null
 * keys and values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad controller's state: the ad callbacks by ad session id.
 */
public final class AdSessionState {
    public final Map callbacksById = new ConcurrentHashMap();
}
