/*
 * A suspending function object. invoke ignores the scope it is given and just awaits
 * viewModel.loadData() on whatever context calls it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CoroutineScope

/**
 * The block refreshSuspendLambda runs on the background dispatcher: it loads the view model's data.
 */
class LoadDataTask(private val viewModel: DataViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadData()
    }
}
