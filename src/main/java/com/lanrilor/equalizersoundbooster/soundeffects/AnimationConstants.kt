/*
 * Builds one shared shimmer animation spec: an endlessly restarting keyframe progress paired with
 * a three-stop alpha gradient of the base color, 400 px wide, and exposes it through a config
 * store.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes

object AnimationConstants {

    val KEYFRAME_SPEC: AnimationSpec<ColorValue> = run {
        val easing = LinearEasing

        val flingSpec = infiniteRepeatable(
                keyframes {
                    // Progress rises linearly from 0 to 1 over 800 ms and holds at 1 until 2300
                    // ms, so each cycle ends with a 1500 ms pause before Restart jumps back to 0.
                    0f at 0 using easing
                    1f at 800
                    1f at 2300

                    durationMillis = 2300
                },
            RepeatMode.Restart
        )

        val baseAlpha = ColorValue.baseColor

        AnimationSpec(
            animationSpec = flingSpec,
            colors = listOf(
                ColorValue.withAlpha(baseAlpha, 0.25f),
                ColorValue.withAlpha(baseAlpha, 1.0f),
                ColorValue.withAlpha(baseAlpha, 0.25f)
            ),
            stops = listOf(0f, 0.5f, 1f),
            shimmerWidthPx = 400
        )
    }

    val DEFAULT_SPEC: ConfigStore = ConfigStore { KEYFRAME_SPEC }
}
