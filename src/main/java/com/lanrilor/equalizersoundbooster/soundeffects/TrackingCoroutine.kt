package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Collects the selection flow of this screen through a [FlowWrapper].
 */
public suspend fun BaseNativeLfoActivity.trackSelection() {
    // The caller stays suspended until FlowUtils.collect returns.
    FlowUtils.collect(FlowWrapper(selectionFlow, 7))
}
