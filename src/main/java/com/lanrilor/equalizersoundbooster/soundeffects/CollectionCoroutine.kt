/*
 * Builds a coroutine block that collects events into collector through a ForwardingCollector.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

fun AdContentType.collectionCoroutine(collector: CollectTarget): suspend WorkScope.() -> Unit = {
	val forwarder = ForwardingCollector(4, collector, this@collectionCoroutine)
	events.collect(forwarder)
}
