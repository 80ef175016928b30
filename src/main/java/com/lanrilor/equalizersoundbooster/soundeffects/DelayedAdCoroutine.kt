package com.lanrilor.equalizersoundbooster.soundeffects

// Runs the given load action for the request, using the timer's delay
internal suspend fun delayedAdCoroutine(block: suspend (SubscriptionOwner, Long) -> Unit, adRequest: SubscriptionOwner, timer: PointerInfo) {
    // The delay is read once, before the block starts running.
    val delayMillis = timer.delayMillis
    block(adRequest, delayMillis)
}
