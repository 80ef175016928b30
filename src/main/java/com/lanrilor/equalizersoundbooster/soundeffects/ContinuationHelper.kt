package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.Result
import kotlin.coroutines.resume

fun CancellableContinuation<AdState>.resumeWithState(adState: AdState) {
    // Resumes only while the context allows it; errors from a second resume are swallowed.
    Result.runCatching {
        if (context.isResumable()) {
            resume(adState)
        }
    }
}
