/*
 * Extension steps that drive a SubscriptionOwner's latch and running flag around one press.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The press steps of a SubscriptionOwner, as StateRunCoroutine runs them: prepare before a press,
 * then release or initializeFallback when it ends, either of which lets await's waiters go.
 */

/** Takes the latch for a new press (waiting for the last one to end) and clears running. */
suspend fun SubscriptionOwner.prepare() {
    latch.lock()
    // Cleared only after the latch is held, so no waiter can see the new press's flag before the
    // press owns the latch.
    running = false
}

/** The press was released: running is set before the waiters are let go. */
fun SubscriptionOwner.release() {
    running = true
    // The isLocked check avoids unlocking an unlocked Mutex, which throws IllegalStateException,
    // so a second release or fallback does nothing.
    if (latch.isLocked) latch.unlock()
}

/** The press ended without a release: the waiters go with running unset. */
fun SubscriptionOwner.initializeFallback() {
    if (latch.isLocked) latch.unlock()
}
