package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told about a view that an ad session tracks (held by TrackedView); its callers call no members.
 */
public interface ViewTrackingListener {
}
