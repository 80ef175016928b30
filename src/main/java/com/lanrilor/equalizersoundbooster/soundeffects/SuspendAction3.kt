/*
 * Suspends the calling coroutine until the host controller's gate await returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CoroutineScope

class SuspendAction3(private val host: ActionHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.controller.gate.await()
    }
}
