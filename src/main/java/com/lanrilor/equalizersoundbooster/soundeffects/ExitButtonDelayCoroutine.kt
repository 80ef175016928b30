/*
 * Decides whether and when a paywall exit control is allowed by writing true or false into the
 * given PayWallState's paywallState. The exitButton config picks the outcome: if it is absent the
 * value becomes true at once, if disabled it becomes false at once, and if enabled it becomes true
 * after waiting exitButtonDelay seconds. invoke starts a fresh copy from create. The wait is a
 * DelaySupport.delay call whose resume re-enters invokeSuspend with label 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.billing.model.VslPayWallConfig
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock

import kotlin.Unit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ExitButtonDelayCoroutine(
    val viewModel: PayWallState,
    completion: Continuation2<Any?>?,
) : SuspendBlock(2, completion), Function2<TaskScope, Continuation2<Unit>, Any?> {

    /**
     * Holds the view model across the suspension so the label 1 branch can finish without the
     * locals of the first pass.
     */
    var savedViewModel: PayWallState? = null
    var label = 0

    override fun create(input: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return ExitButtonDelayCoroutine(viewModel, completion as Continuation2<Any?>)
    }

    override fun invoke(scope: TaskScope, completion: Continuation2<Unit>): Any? {
        return (create(scope, completion) as ExitButtonDelayCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * label 0 runs the config checks and starts the delay; label 1 resumes after it. Both end in
     * paywallState = true.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val owner: PayWallState
        when (label) {
            0 -> {
                result.getOrThrow()
                owner = viewModel
                val config = owner.config
                val strategy = config?.exitButton
                val state = owner.paywallState
                // With no exitButton section, or no config at all, the control is allowed
                // immediately and no delay runs.
                if (strategy == null) {
                    state.value = true
                    return Unit
                }

                // Config is read again here; if it or its exitButton has become null since the
                // check above, this returns and leaves paywallState as it was.
                val currentConfig = owner.config ?: return Unit
                val exitButton = currentConfig.exitButton ?: return Unit
                // Null counts as disabled, so only an explicit true leads on to the delay.
                if (exitButton.enableExitButton != true) {
                    state.value = false
                    return Unit
                }

                val delayValue = exitButton.exitButtonDelay
                // A missing delay becomes zero seconds; that still goes through delay before
                // paywallState is set to true.
                val duration = if (delayValue != null) {
                    delayValue.toDuration(DurationUnit.SECONDS)
                } else {
                    0.toDuration(DurationUnit.SECONDS)
                }
                savedViewModel = owner
                label = 1
                if (DelaySupport.delay(duration.toDelayMillis(), this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                owner = savedViewModel!!
                // Rethrows a failure from the delay, such as cancellation, so in that case
                // paywallState is not set to true.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val state = owner.paywallState
        state.value = true
        return Unit
    }
}

// Rounds a positive duration up to whole milliseconds; anything else waits for 0 ms.
private fun Duration.toDelayMillis(): Long {
    // Example: 1.5 ms is 1,500,000 ns, and adding 999,999 ns gives 2,499,999 ns, so 2 ms; 3 s
    // gives 3,000,999,999 ns, which is exactly 3000 ms.
    return if (isPositive()) (this + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds else 0L
}
