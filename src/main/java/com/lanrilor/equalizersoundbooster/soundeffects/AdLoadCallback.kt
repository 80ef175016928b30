package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CancellableContinuation

/**
 * One waiting load: the ad unit it is for, and the suspended caller that the load's result
 * resumes (see resumeSafely).
 */
class AdLoadCallback(val name: String, val key: CancellableContinuation<Any?>)
