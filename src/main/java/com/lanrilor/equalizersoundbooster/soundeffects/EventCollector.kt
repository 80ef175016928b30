package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the events that FlowCollectLoop collects from an EventSource.
 */
interface EventCollector : FlowCollector<Any?>
