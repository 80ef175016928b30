/*
 * Helpers for ad loading and coroutines: building a load strategy from a native ad config and
 * starting a preload, running a block once a lifecycle owner is resumed, and resuming a
 * continuation without throwing.
 */
@file:JvmName("AdLoaderHelper")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CancellableContinuation as ResumableContinuation
import kotlinx.coroutines.isActive

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume

/**
 * A null config does nothing. An id type other than single or double returns from the whole
 * function through the non-local return, so no load starts.
 */
fun PreloadManager.loadNativeAd(activity: Activity, nativeConfig: NativeConfig?) {
    nativeConfig?.let {
        val adUnitId = it.adUnitId
        val adCount = it.sequence

        val loadStrategy: LoadStrategy =
            when (adUnitId) {
                is AdUnitIdSingle -> SingleLoadStrategy(adUnitId.adUnitId, adCount)
                is AdUnitIdDouble -> {
                    // Each priority id is wrapped in an OnlyId, while the single case passes the
                    // raw string.
                    val firstAdUnitId = OnlyId(adUnitId.adUnitIdHighPriority)
                    val secondAdUnitId = OnlyId(adUnitId.adUnitIdLowPriority)
                    DualLoadStrategy(firstAdUnitId, secondAdUnitId, adCount)
                }

                // Triple ad unit ids are not preloaded here.
                else -> return
            }

        val adPreloadKey: String = it.preloadKey

        loadAdWithStrategy(adPreloadKey, activity, loadStrategy, 1)
    }
}

suspend fun whenResumed(lifecycleOwner: LifecycleOwner, block: () -> Unit) {
    // When already resumed, the block runs at once without suspending; any other state suspends
    // until RESUMED is reached.
    when (lifecycleOwner.lifecycle.currentState) {
        Lifecycle.State.RESUMED -> block()
        else -> {
            val executed = AtomicBoolean(false)
            lifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                // Run the block only once.
                if (executed.compareAndSet(false, true)) {
                    block()
                }
            }
        }
    }
}

fun ResumableContinuation<Any?>.resumeSafely(value: Any?) {
    // runCatching swallows any throw, such as resuming an already-resumed continuation; a
    // cancelled context skips the resume.
    Result.runCatching {
        if (context.isActive) {
            resume(value)
        }
    }
}

/** Hands the consent flow's result to its target. */
fun applyConsent(target: ConsentTarget, hasConsent: Boolean) {
    target.onConsentResult(hasConsent)
}
