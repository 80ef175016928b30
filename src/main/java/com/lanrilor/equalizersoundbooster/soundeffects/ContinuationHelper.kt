/*
 * Resumes an ad-state continuation only while its context is active, swallowing any exception the
 * resume throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive
import kotlin.coroutines.resume

fun CancellableContinuation<AdState>.resumeWithState(adState: AdState) {
    Result.runCatching {
        if (context.isActive) {
            resume(adState)
        }
    }
}
