/*
 * Adapts a fixed set of animation arguments into a function of one Long, so a caller that supplies
 * only a time value can drive AppLauncher.launch. ref is read on every call, not at construction,
 * so its element may be set after this object is built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
// Hands each incoming time value on to AppLauncher together with the captured state.
class DrawInvoker(
    val ref: Ref.ObjectRef<Any?>,
    val factor: Float,
    val first: Animation<Any?, AnimationVector>,
    val second: AnimationState<Any?, AnimationVector>,
    val callback: (Any?)
    -> Any?,
) : Function1<Long, Any?> {
    /**
     * invoke returns Unit, which satisfies the Any? result type of Function1.
     */
    override fun invoke(input: Long) {
        // ref.element must be set before the first call: null fails the !! with
        // NullPointerException, and a non-AnimationScope value throws ClassCastException.
        AppLauncher.launch(ref.element!! as AnimationScope<Any?, AnimationVector>, input, factor, first, second, callback)
    }
}
