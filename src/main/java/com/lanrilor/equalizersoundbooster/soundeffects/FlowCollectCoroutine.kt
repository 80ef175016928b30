/*
 * Collects a flow built from StateReader(window, 13) into FloatStreamCoroutine for the same
 * window, suspending until FlowUtils.collect returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun FlowCollectCoroutine(window: WindowController) {
    FlowUtils.collect(
        BlockFlow(
            SnapshotFlowBlock(
                StateReader(window, 13),
                null
            )
        ),
        FloatStreamCoroutine(window, null)
    )
}
