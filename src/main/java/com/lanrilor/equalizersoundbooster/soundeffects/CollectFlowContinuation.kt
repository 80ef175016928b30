/*
 * Wraps scope, view-model collector, handler and an AdPreloader in a CollectLoop passed to
 * runFlag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun collectFlow(scope: CollectScope, viewModel: PlaybackViewModel) {
    CoroutineScopeFactory.runFlag(CollectLoop(scope, viewModelCollector(viewModel), viewModelHandler(viewModel, 4), AdPreloader(scope)))
}
