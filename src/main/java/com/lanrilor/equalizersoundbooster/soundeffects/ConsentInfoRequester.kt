/*
 * Suspends the caller until the consent helper built for the launcher activity calls back, then
 * resumes with Unit whether or not a form error came.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.ump.FormError
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentInfoRequester(private val activity: LauncherActivity) {
    suspend fun requestConsent() = suspendCancellableCoroutine { continuation ->
        val consentHelper = ConsentHelper(activity)
        // The error is ignored, and the isActive check skips resuming once the coroutine has
        // already resumed or been cancelled.
        val consentCallback = { _: FormError? ->
            if (continuation.isActive) continuation.resume(Unit)
        }
        consentHelper.requestConsent(consentCallback)
    }
}
