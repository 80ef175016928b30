package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.MonotonicFrameClock

/** The parent frame clock a recomposition runner hands its block (SyncCollector, SuspendBlockRunner). */
typealias Dispatcher2 = MonotonicFrameClock
