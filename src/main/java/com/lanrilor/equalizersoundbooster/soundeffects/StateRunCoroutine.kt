package com.lanrilor.equalizersoundbooster.soundeffects

internal class StateRunCoroutine(
    private val launchScope: CoroutineScope3,
    private val sideEffectTarget: SideEffectTarget,
    private val callback: FontLoadAction,
    private val launchParam: SubscriptionOwner
) {
    suspend fun run(scopeValue: LaunchScope) {
        // This launch is not awaited; waiting for the press starts at once.
        launchScope.launch {
            launchParam.prepare()
        }

        // Waits for the first press and marks it as handled.
        val pressed = scopeValue.awaitFirstPress() as PointerInfo
        pressed.prepare()
        // The target wait runs in its own launch, so waiting for the release is not blocked by it.
        if (sideEffectTarget !== EMPTY) {
            launchScope.launch {
                sideEffectTarget.waitForInitializingTarget(pressed, launchParam)
            }
        }

        // Waits for the press to end; a null result takes the fallback path.
        val released = scopeValue.awaitRelease(Phase.Main) as PointerInfo?
        if (released == null) {
            launchScope.launch {
                launchParam.initializeFallback()
            }
        } else {
            released.prepare()
            launchScope.launch {
                launchParam.release()
            }
            val options = callback.target as FontLoadTarget
            // onTimeout fires only after a real release while still pending; a null release never
            // triggers it.
            if (options.pending) {
                options.onTimeout.invoke()
            }
        }
    }
}
