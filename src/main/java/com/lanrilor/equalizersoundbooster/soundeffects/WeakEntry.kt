package com.lanrilor.equalizersoundbooster.soundeffects

import java.lang.ref.WeakReference

/**
 * One cached resource held weakly, with its metadata and the time it was added.
 */
class WeakEntry(
    val reference: WeakReference<Renderable?>,
    val metadata: Map<*, *>?,
    val timestamp: Long
)
