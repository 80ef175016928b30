/*
 * Drives a spring animation for a nested scroll. The packed offset is reduced to one float through
 * ScrollingLogic and animated from 0 to that value, with each frame handed to OffsetFrameCallback
 * together with the shared FloatRef and scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref.FloatRef
class SoundEffectSyncJob(
    private val thisRef: ScrollingLogic,
    private val position: Long,
    private val target: FloatRef
) {
    suspend fun sync(scope: NestedScrollScope) {
        // position holds a packed Offset, which Offset(position) unpacks into x and y.
        val targetValue = with(thisRef) { Offset(position).toFloat() }

        val frameCallback = OffsetFrameCallback(target, thisRef, scope, 3)

        // Animates from 0 to the computed offset, passing every frame to the callback.
        animate(0.0f, targetValue, 0.0f, spring(), frameCallback)
    }
}
