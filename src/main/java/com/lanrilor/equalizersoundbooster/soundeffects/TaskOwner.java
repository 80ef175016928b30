/*
 * A single cancel hook; what cancelling stops is up to each implementer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A running call that can be cancelled.
 */
public interface TaskOwner {
    void cancel();
}
