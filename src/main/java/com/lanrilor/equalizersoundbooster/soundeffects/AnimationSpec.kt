package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The look of a shimmer: how its progress runs from 0 to 1 (animationSpec), the shader's colours
 * and their stops along the gradient, and the gradient's width in pixels.
 */
class AnimationSpec<T>(
    val animationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
    val colors: List<T>,
    val stops: List<Float>,
    val shimmerWidthPx: Int,
)
