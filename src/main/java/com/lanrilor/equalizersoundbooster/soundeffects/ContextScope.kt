package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that also carries the context its work runs for.
 */
class ContextScope(val context: Context, override val coroutineContext: CoroutineContext) : CoroutineScope
