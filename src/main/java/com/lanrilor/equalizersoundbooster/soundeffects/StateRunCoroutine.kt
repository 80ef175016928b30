/*
 * Handles one press gesture in a pointer scope. It launches prepare, consumes the first down, and
 * starts waitForInitializingTarget unless the target is the EMPTY sentinel. It then waits for
 * release in the Main pass. A cancelled gesture launches initializeFallback. A normal release is
 * consumed, launches release, and fires onTimeout while the callback target is pending. All side
 * work goes to launchScope, so the pointer scope never suspends on it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.gestures.awaitFirstDown as awaitFirstPress
import androidx.compose.foundation.gestures.waitForUpOrCancellation as awaitRelease
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass as Phase
import androidx.compose.ui.input.pointer.PointerInputChange as PointerInfo
import com.lanrilor.equalizersoundbooster.soundeffects.SideEffectTarget.Companion.EMPTY
import kotlinx.coroutines.CoroutineScope as CoroutineScope3
import kotlinx.coroutines.launch

internal class StateRunCoroutine(
    private val launchScope: CoroutineScope3,
    private val sideEffectTarget: SideEffectTarget,
    private val callback: FontLoadAction,
    private val launchParam: SubscriptionOwner
) {
    suspend fun AwaitPointerEventScope.run() {
        launchScope.launch {
            launchParam.prepare()
        }

        // Waits for the first press and marks it as handled.
        val pressed = awaitFirstPress() as PointerInfo
        pressed.consume()
        // Identity comparison: only the shared EMPTY instance skips the initializing step.
        if (sideEffectTarget !== EMPTY) {
            launchScope.launch {
                sideEffectTarget.waitForInitializingTarget(pressed, launchParam)
            }
        }

        // Waits for the press to end; a null result takes the fallback path.
        val released = awaitRelease(Phase.Main) as PointerInfo?
        if (released == null) {
            launchScope.launch {
                launchParam.initializeFallback()
            }
        } else {
            released.consume()
            launchScope.launch {
                launchParam.release()
            }
            // The callback's target must be a FontLoadTarget, or this cast throws.
            val options = callback.target as FontLoadTarget
            if (options.pending) {
                options.onTimeout.invoke()
            }
        }
    }
}
