/*
 * Counts down the time left of a 5000 ms window measured from activity.OooOOo0, as a coroutine
 * body. Once per second it writes the rounded seconds into countdownView, and it clears and hides
 * the view when the count reaches zero. invoke builds a fresh copy through create and starts it.
 * Each delay resumes this same object through invokeSuspend, and label records that the loop has
 * suspended at least once. Elapsed time is read from the clock on every pass, so a late resume
 * shows the real remaining seconds rather than a decremented counter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.widget.TextView

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity

import kotlin.Unit
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope as TaskScope

class CountdownContinuation(
    val activity: InterstitialNativeAdActivity,
    val countdownView: TextView,
    completion: Continuation2<Any?>?,
) : SuspendBlock(2, completion), Function2<TaskScope, Continuation2<Unit>, Any?> {

    var label = 0

    override fun create(input: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return CountdownContinuation(activity, countdownView, completion as Continuation2<Any?>)
    }

    override fun invoke(scope: TaskScope, completion: Continuation2<Unit>): Any? {
        return (create(scope, completion) as CountdownContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Only states 0 and 1 exist, and both re-enter the same loop, so no per-state branch is
        // needed.
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failure delivered on resume, such as cancellation during the delay; that ends
        // the countdown without clearing or hiding the view.
        result.getOrThrow()
        while (true) {
            // Example: 1200 ms after activity.OooOOo0 this is 3.8, rounded to 4; after 4600 ms it
            // is 0.4, rounded to 0, which ends the loop.
            val remaining = (5000L - (System.currentTimeMillis() - activity.OooOOo0)) / 1000.0f
            val countdownValue = remaining.roundToInt()
            if (countdownValue <= 0) break
            val seconds = ((5000L - (System.currentTimeMillis() - activity.OooOOo0)) / 1000.0f).roundToInt()
            this.countdownView.text = activity.getString(
                R.string.countdown_close, seconds
            )
            label = 1
            if (DelaySupport.delay(1000L, this) === suspended) {
                return suspended
            }
        }
        countdownView.text = ""
        countdownView.setVisibility(View.GONE)
        return Unit
    }
}
