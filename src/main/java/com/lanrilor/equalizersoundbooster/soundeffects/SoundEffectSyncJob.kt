package com.lanrilor.equalizersoundbooster.soundeffects

class SoundEffectSyncJob(
    private val thisRef: OffsetCalculator,
    private val position: Long,
    private val target: OffsetTarget
) {
    /**
     * Starts the offset animation from zero toward the offset for this position, using the given
     * scope for the frame callback.
     */
    suspend fun sync(scope: WorkScope) {
        val targetValue = thisRef.offsetFor(position)

        val frameCallback = OffsetFrameCallback(target, thisRef, scope, 3)

        // Animates from 0 to the computed offset, passing every frame to the callback.
        val velocity = FloatVector(0.0f)
        AnimationRunner.runAnimation(
            AnimationProgress(Converters.floatConverter, 0.0f, velocity, 56),
            TargetAnimation(ContentBlock.defaultSpec(7, null), Converters.floatConverter, 0.0f, targetValue, velocity),
            Long.MIN_VALUE,
            FrameCallbackAdapter(frameCallback)
        )
    }
}
