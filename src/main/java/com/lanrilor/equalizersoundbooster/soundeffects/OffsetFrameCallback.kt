/*
 * Adapts animation frames to nested scrolling. Each call takes the animated value, scrolls by how
 * far it moved, and records only what was actually consumed, which keeps the shared FloatRef in
 * step with the real scroll.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref.FloatRef

/**
 * The per-frame step of a semantics scroll-by animation (kind 3 of the merged frame lambda; the
 * only kind used): scrolls the scope, as user input, by how far the animated value moved since the
 * last frame, on the logic's axis and direction, and adds what the scroll consumed to the value
 * scrolled so far.
 */
internal class OffsetFrameCallback(
    private val previousValue: FloatRef,
    private val logic: ScrollingLogic,
    private val scope: NestedScrollScope,
    private val kind: Int,
) : (Float, Float) -> Unit {

    override fun invoke(value: Float, velocity: Float) {
        with(logic) {
            val delta = value - previousValue.element
            val consumed = scope.scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput)
            // Only the consumed amount is added back: previous 40 and value 55 give a delta of 15.
            // If the edge lets only 10 through, previous becomes 50, and the next frame asks again
            // for the missing 5.
            previousValue.element += consumed.toFloat().reverseIfNeeded()
        }
    }
}
