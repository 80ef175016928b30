/*
 * Interface for one object that both owns a flow and receives, as its collector, that flow's
 * values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Owns a flow and takes its values itself; FlowCollectJob collects the one into the other.
 */
interface CollectOwner : FlowCollector<Any?> {
    val flow: Flow<Any?>
}
