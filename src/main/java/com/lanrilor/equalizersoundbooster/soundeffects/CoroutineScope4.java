package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Where a SubscriptionDispatcher runs the change callbacks of its subscribers.
 */
public interface CoroutineScope4 {
}
