/*
 * Couples snapshot reads to node callbacks: ON_CHANGED is the function handed to the observer, and
 * it forwards to the scope's node.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Ties a node to the snapshot reads made for it: when one of those states changes, the node is
 * told. All nodes share one observer, started on first use, whose changes are handled on the main
 * thread.
 */
class NodeObserverScope(val node: ObserverNode) {
    companion object {
        @JvmField
        val ON_CHANGED: (NodeObserverScope) -> Unit = { it.node.onObservedReadsChanged() }

        @JvmStatic
        val snapshotObserver: SnapshotStateObserver by lazy {
            // by lazy builds and starts the observer once, on first access, even when several
            // threads reach it at the same time. The handler then posts every change notification
            // to the main looper.
            val mainHandler = Handler(Looper.getMainLooper())
            SnapshotStateObserver { command -> mainHandler.post(command) }.also { it.start() }
        }
    }
}
