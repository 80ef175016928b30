package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The lifecycle tracker's per-slot change codes, once it has been set up to track slots.
 */
public interface TrackerState {
}
