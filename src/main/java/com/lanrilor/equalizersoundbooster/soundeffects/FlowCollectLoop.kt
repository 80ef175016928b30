package com.lanrilor.equalizersoundbooster.soundeffects

class FlowCollectLoop(
    private val source: EventSource,
    private val collector: EventCollector,
) {
    // The source flow never completes, so collection only ends by cancellation.
    suspend fun run(): Nothing {
        // Declared Nothing, so any code after this call is unreachable for callers.
        source.flow.collect(CollectorAdapter(collector, 2))
    }
}
