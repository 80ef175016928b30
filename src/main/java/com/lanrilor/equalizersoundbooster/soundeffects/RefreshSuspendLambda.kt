package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A null job means no wait; loading still runs afterwards.
 */
suspend fun refreshSuspendLambda(
    cachedData: LoadJob?,
    viewModel: DataViewModel
) {
    // Waits for the pending job before loading on the background dispatcher
    cachedData?.join()

    CoreUtils.withContext(AppDispatchers.background, LoadDataTask(viewModel, null))
}
