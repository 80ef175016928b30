package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.functions.Function2

internal class InterstitialLoader(
    private val context: Context,
    private val adUnitId: String,
    completion: Continuation2<InterstitialLoader>?,
) : SuspendLambda2(
    2,
    completion,
), Function2<Any?, Any?, Any?> {
    private var savedContext: Context? = null
    private var label = 0

    override fun create(
        value: Any?,
        completion: Continuation2<*>
    ): Continuation2<InterstitialLoader> {
        // A fresh instance per call keeps label and savedContext from leaking between launches.
        return InterstitialLoader(context, adUnitId, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope3, p2 as Continuation2<*>) as InterstitialLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                savedContext = context
                label = 1
                // The coroutine suspends on this continuation until the ad load callback resumes
                // it with a result.
                val cancellableCont =
                    CancellableContinuation(1, CancellableContinuationFactory.intercepted(this))
                cancellableCont.initCancellability()
                AdManager.getInstance()
                val loadCallback = AdLoadCallback(adUnitId, cancellableCont)
                val requestCounter = AdRequestCounter(0)
                AdmobHelper.getInstance()
                val resultHandler = AdResultHandlerImpl(requestCounter, loadCallback)
                if (context.resources.getStringArray(R.array.list_id_test).asList().contains(adUnitId)) {
                    AdmobHelper.notifyTestId(context, 3, adUnitId)
                }
                // Only request an ad while ads are enabled and this id has been requested fewer than 100 times.
                if (!AdConfig.getInstance().adsDisabled &&
                    context.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100
                ) {
                    AdResultHandler.trackRequest(context, adUnitId, AdFormat4.INTERSTITIAL)
                    val builder = AdRequest.Builder()
                    AdRequestHelper.applyExtras(builder, null, adUnitId)
                    InterstitialAd.load(
                        context,
                        adUnitId,
                        builder.build(),
                        InterstitialLoadCallback(context, adUnitId, resultHandler)
                    )
                } else {
                    // Ads are disabled or the id hit its limit, so null is delivered right away so
                    // the caller is not left suspended.
                    resultHandler.onResult(null)
                }
                // If the callback already resumed synchronously, the result is returned without
                // suspending.
                val outcome = cancellableCont.result
                if (outcome == coroutineSuspended) {
                    return coroutineSuspended
                }
                return outcome
            }
            // Resumed after suspension: result is the value the load callback passed on.
            1 -> {
                return result
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
