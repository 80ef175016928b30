package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.collect

/**
 * Collects the selection flow of this screen.
 */
public suspend fun BaseNativeLfoActivity.trackSelection() {
    // The caller stays suspended while the flow is collected.
    selectionFlow.collect()
}
