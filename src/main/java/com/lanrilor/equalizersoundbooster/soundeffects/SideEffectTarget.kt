/*
 * The action tied to a held press, run as a suspend call that is given the first pointer change
 * and the press's owner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * What a press runs while it is held: StateRunCoroutine launches it with the first press and the
 * press's SubscriptionOwner. EMPTY runs nothing, and StateRunCoroutine skips it.
 */
interface SideEffectTarget {
    /**
     * Suspends for as long as the effect needs, and is cancelled along with the press's coroutine.
     */
    suspend fun waitForInitializingTarget(pressed: PointerInputChange, owner: SubscriptionOwner)

    companion object {
        // A single shared object, so callers can test for it by identity.
        val EMPTY: SideEffectTarget = object : SideEffectTarget {
            override suspend fun waitForInitializingTarget(pressed: PointerInputChange, owner: SubscriptionOwner) {}
        }
    }
}
