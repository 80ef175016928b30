package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.MutatePriority

/**
 * One running mutation: its priority and the job that a mutation of equal or higher priority
 * cancels.
 */
class Mutation(val priority: MutatePriority, val job: CoroutineJob)
