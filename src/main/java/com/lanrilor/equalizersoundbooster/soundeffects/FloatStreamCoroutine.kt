package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.math.abs
import kotlin.math.ceil

internal class FloatStreamCoroutine(private val owner: ThemeClickListener) {
    // Snaps the volume to zero, ramps to the target and snaps back to zero, also when the ramp fails.
    suspend fun run(value: Float?) {
        // A null target returns without touching the volume.
        val targetValue = value ?: return

        val duration = owner.durationMs
        val speed = owner.playbackSpeed
        val time = abs(CommonUtils.getTracker(owner).timeline.toMillis(speed)) / 1000f
        // For example, target 3 and time 0.5 s give 6 steps. A zero time gives infinity, which
        // becomes Int.MAX_VALUE.
        val steps = ceil(targetValue / time).toInt()
        // (-1200 + duration) * -1 equals 1200 - duration, e.g. duration 200 gives 1000.
        val easing = SizeUtils.repeatSpec(MediaRequest(steps, 1200, Easing.LINEAR), null, (-1200 + duration) * -1, 2)
        owner.volumeSetter.setVolume(0f)
        try {
            owner.volumeSetter.ramp(targetValue, easing)
        } catch (t: Throwable) {
            owner.volumeSetter.setVolume(0f)
            throw t
        }
        owner.volumeSetter.setVolume(0f)
    }
}
