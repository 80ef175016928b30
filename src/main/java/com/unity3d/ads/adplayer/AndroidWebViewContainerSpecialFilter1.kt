/*
 * Wraps an upstream flow so that each collection sends its values through
 * AndroidWebViewContainerSpecialFilter1Collector before they reach the collector.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as FlowHolder

class AndroidWebViewContainerSpecialFilter1<T>(private val upstream: FlowHolder<T>) : FlowHolder<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The upstream flow is collected again for every downstream collector.
        upstream.collect(
            AndroidWebViewContainerSpecialFilter1Collector(
                collector
            )
        )
    }
}
