package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("NOTHING_TO_INLINE")
inline suspend fun AtomicBoolean.awaitFlag() {
    AnalyticsHelper.awaitFlag(this)
}
