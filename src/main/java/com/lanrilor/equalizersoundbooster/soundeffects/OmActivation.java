/*
 * volatile makes a write on one thread visible to reads on every other thread.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The OM SDK activation state; sessions may be made only once activated is set.
 */
public final class OmActivation {
    public volatile boolean activated;
}
