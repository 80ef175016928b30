package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as LoadJob
import kotlinx.coroutines.withContext

/**
 * A null job means no wait; loading still runs afterwards.
 */
suspend fun refreshSuspendLambda(
    cachedData: LoadJob?,
    viewModel: DataViewModel
) {
    // Waits for the pending job before loading on the background dispatcher
    cachedData?.join()

    withContext(Dispatchers.IO, LoadDataTask(viewModel))
}
