package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scopedTaskRunner(
    owner: AppCompatActivity,
    initializeRunner: AdRequestCounter,
    startRunner: () -> Unit,
    failedRunner: () -> Unit,
    finishRunner: () -> Unit,
) {
    // The callbacks are wrapped with owner and handed to AdShowHelper, which shows the ad once the
    // screen is resumed; none is called here.
    AdShowHelper.showAppOpenAd(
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
