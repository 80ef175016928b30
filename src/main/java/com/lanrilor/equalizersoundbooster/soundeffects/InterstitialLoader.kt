/*
 * Suspends until an interstitial ad load for one ad unit finishes, and is written as an explicit
 * coroutine state machine. The first invokeSuspend call builds a cancellable continuation and
 * wraps it in AdLoadCallback, AdRequestCounter and InterstitialLoadCallback2, which feed the SDK
 * load callback. It then either starts the load or completes at once with null. A later resume
 * returns or rethrows the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope

internal class InterstitialLoader(
    private val hostContext: Context,
    private val adUnitId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2,
    completion,
), Function2<Any?, Any?, Any?> {
    private var savedContext: Context? = null
    /**
     * 0 before the first step, 1 once the request has been set up; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    /**
     * Builds a fresh copy bound to the new completion, so each invoke runs its own state machine;
     * the receiver value is ignored.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return InterstitialLoader(hostContext, adUnitId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope or the cast throws ClassCastException.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as InterstitialLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                savedContext = hostContext
                // Set before suspending so the resume goes to branch 1.
                label = 1
                val cancellableCont =
                    CancellableContinuationImpl<Any?>(intercepted(), 1)
                cancellableCont.initCancellability()
                AdAnalytics.getInstance()
                val loadCallback = AdLoadCallback(adUnitId, cancellableCont)
                val requestCounter = AdRequestCounter(0)
                AdAnalytics.getInstance()
                val resultHandler = InterstitialLoadCallback2(requestCounter, loadCallback)
                // Matching a test id is only reported; it does not block the request.
                if (hostContext.resources.getStringArray(R.array.list_id_test).asList().contains(adUnitId)) {
                    AdAnalytics.notifyTestId(hostContext, 3, adUnitId)
                }
                // Only request an ad while ads are enabled and this id has been requested fewer than 100 times.
                if (!PurchaseManager.getInstance().isPurchased &&
                    hostContext.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100
                ) {
                    AdLoadListener.onAdRequest(hostContext, adUnitId, AdFormat4.INTERSTITIAL)
                    val builder = AdRequest.Builder()
                    AdRequestBuilderHelper.applyTargeting(builder, null, adUnitId)
                    InterstitialAd.load(
                        hostContext,
                        adUnitId,
                        builder.build(),
                        InterstitialLoadCallback(hostContext, adUnitId, resultHandler)
                    )
                } else {
                    // Completing synchronously here makes getResult below return null instead of
                    // suspending.
                    loadCallback.key.resumeSafely(null)
                }
                // Returns COROUTINE_SUSPENDED while the load callback has not resumed yet,
                // otherwise the value already delivered.
                val outcome = cancellableCont.getResult()
                if (outcome == coroutineSuspended) {
                    return coroutineSuspended
                }
                return outcome
            }
            1 -> {
                // The value the callback resumed with, or its exception rethrown.
                return result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
