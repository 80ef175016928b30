/*
 * A plain mutable holder; state is read and written directly, with no synchronisation here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A state object a snapshot tracks: state is the id it was last written under, -1 while unset
 * (UnsetSentinel.UNSET). Snapshots are told of writes to it through recordModified.
 */
public class TrackedState {
    public int state;
}
