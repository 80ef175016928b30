/*
 * Holds static state and helpers that Java reaches through @JvmField and @JvmStatic: four
 * cached-video counts, the preload client slot, the OM activation state, and thin wrappers over
 * Compose for paths, packed constraints, scale pairs, fatal errors, hash smearing and animation
 * frames. The Suppress annotation lets this file use Compose members that are not public, such as
 * AnimationScope's setters and updateState, which the frame step writes. In scaleFactor the mask
 * on y's bits keeps a negative y from sign-extending over x: -1f has raw bits 0xBF800000, and
 * without the mask, widening it to a Long would set all of the upper 32 bits. The suspend launch
 * runs a whole animation, and the other launch is the per-frame step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.updateState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Packing helpers shared by the layout code.
 */
object AppLauncher {
    /** How many cached video files each video folder holds before the oldest are trimmed. */
    @JvmField
    var rewardFullIndex = 10
    @JvmField
    var splashIndex = 10
    @JvmField
    var brandIndex = 10
    @JvmField
    var defaultIndex = 10

    /** The client refreshed after each video preload request; null until one is set. */
    @JvmField
    var pendingMarker: Any? = null

    /** The OM SDK activation state that session creation checks. */
    @JvmField
    val activation = OmActivation()

    /** Replays the vector path commands into path (Compose's List<PathNode>.toPath). */
    @JvmStatic
    fun applyDashes(nodes: List<PathNode>, path: Path): Path = nodes.toPath(path)

    /** Layout constraints packed in a Long from their four bounds. */
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintPacking.pack(minWidth, maxWidth, minHeight, maxHeight)

    /**
     * Constraints packed from their upper bounds; each bit of defaultsMask marks a bound left at
     * its default (1 min width, 2 max width, 4 min height, 8 max height: 0 for a min, unbounded for a max).
     */
    @JvmStatic
    fun pack(maxWidth: Int, maxHeight: Int, defaultsMask: Int): Long =
        ConstraintPacking.pack(
            0,
            if (defaultsMask and 2 != 0) androidx.compose.ui.unit.Constraints.Infinity else maxWidth,
            0,
            if (defaultsMask and 8 != 0) androidx.compose.ui.unit.Constraints.Infinity else maxHeight
        )

    /** The width kept within the packed constraints' width bounds. */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int =
        androidx.compose.ui.unit.Constraints(constraints).constrainWidth(width)

    /** The height kept within the packed constraints' height bounds. */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int =
        androidx.compose.ui.unit.Constraints(constraints).constrainHeight(height)

    /** Packs horizontal and vertical scale into one Long, x in the high 32 bits. */
    @JvmStatic
    fun scaleFactor(scaleX: Float, scaleY: Float): Long =
        (java.lang.Float.floatToRawIntBits(scaleX).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scaleY).toLong() and 0xFFFFFFFFL)

    /** Rethrows errors the VM cannot recover from (out of memory, linkage errors); others are left to the caller. */
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        // ThreadDeath is rethrown as well, so a stopping thread is not held back by the caller's
        // catch.
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
    }

    /** Spreads a hash code's bits (Guava's Hashing.smear) before it is masked into a hash table slot. */
    @JvmStatic
    fun smear(hashCode: Int): Int = (hashCode * 0xcc9e2d51.toInt()).rotateLeft(15) * 0x1b873593

    /**
     * Runs animation from state frame by frame (Compose's AnimationState.animate), starting at
     * startTimeNanos or, when that is AnimationConstants.UnspecifiedTime, at the next frame; the
     * state follows the animation's value and velocity and block runs on each frame.
     */
    @JvmStatic
    suspend fun <T, V : AnimationVector> launch(
        state: AnimationState<T, V>, animation: Animation<T, V>, startTimeNanos: Long, block: AnimationScope<T, V>.() -> Unit
    ) {
        // Suspends until the animation finishes or the calling coroutine is cancelled;
        // startTimeNanos is passed on unchanged.
        state.animate(animation, startTimeNanos, block)
    }

    /**
     * One frame of a running animation: the play time is the time since the start divided by
     * durationScale (a scale of 0 jumps to the end); the scope takes the value and velocity at
     * that play time, stops running on the last frame, is copied into state, then block runs.
     */
    @JvmStatic
    fun <T, V : AnimationVector> launch(
        scope: AnimationScope<T, V>, frameTimeNanos: Long, durationScale: Float,
        animation: Animation<T, V>, state: AnimationState<T, V>, block: (Any?) -> Any?
    ) {
        // Example: an animation started at 1,000,000,000 ns, on a frame at 1,032,000,000 ns with
        // durationScale 2, gets a play time of 16,000,000 ns; the Long divided by the Float yields
        // a Float before toLong.
        val playTimeNanos = if (durationScale == 0f) animation.durationNanos
            else ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
        // The frame time is stored first because the finished branch copies it into
        // finishedTimeNanos.
        scope.lastFrameTimeNanos = frameTimeNanos
        // Value and velocity are both taken at the same play time, so they describe one instant.
        scope.value = animation.getValueFromNanos(playTimeNanos)
        scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
        // On the final frame the scope stops running; with durationScale 0 the play time equals
        // durationNanos, so the first frame is already the final one.
        if (animation.isFinishedFromNanos(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos
            scope.isRunning = false
        }
        // The state is synced before block runs, so code in block that reads the state already
        // sees this frame's value, velocity and running flag.
        scope.updateState(state)
        block(scope)
    }
}
