package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Owner of a press wait: running is set once it has been released, and latch is unlocked so that
 * the code waiting on it resumes.
 */
public final class SubscriptionOwner {
    public boolean running;

    public final Mutex latch = MutexKt.Mutex(false);
}
