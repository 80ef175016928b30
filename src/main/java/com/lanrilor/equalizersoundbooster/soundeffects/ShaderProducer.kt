/*
 * Produces a shader from the span's current size, reading the size state on every call. The packed
 * Long is unpacked with Size before the empty checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified

/**
 * Builds GradientTextSpan's shader for the size its state holds (a packed Size): none while that
 * size is unspecified or empty.
 */
class ShaderProducer(private val span: GradientTextSpan, private val kind: Int) : () -> Shader? {
    override fun invoke(): Shader? {
        val size = Size(span.job.value as Long)
        return if (size.isUnspecified || size.isEmpty()) null else span.source.createShader(size)
    }
}
