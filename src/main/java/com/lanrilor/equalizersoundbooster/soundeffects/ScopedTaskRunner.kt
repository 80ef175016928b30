package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scopedTaskRunner(
    owner: AdRequestHolder,
    initializeRunner: AdRequestCounter,
    startRunner: () -> Unit,
    failedRunner: () -> Unit,
    finishRunner: () -> Unit,
) {
    // The callbacks are wrapped with owner and handed to AdLoadNotifier; none is called here.
    AdLoadNotifier.notifyLoad(
        owner,
        AdShowAction(
            owner,
            initializeRunner,
            startRunner,
            failedRunner,
            finishRunner
        )
    )
}
