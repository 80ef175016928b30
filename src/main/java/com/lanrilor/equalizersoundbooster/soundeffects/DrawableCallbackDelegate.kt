/*
 * Routes a Drawable's invalidate and schedule callbacks by kind. Kind 0 casts the target to
 * DrawableHost and delegates each call to it. Any other kind casts the target to PainterState and
 * posts or removes runnables on the Handler held by PainterHolder. A target of the wrong type for
 * its kind throws ClassCastException on the first callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.drawable.Drawable
import android.os.Handler

/**
 * Drawable callback: kind 0 forwards to a host drawable, any other kind
 * updates the painter state and schedules through the shared handler.
 */
class DrawableCallbackDelegate(
    private val target: Any,
    private val kind: Int
) :
    Drawable.Callback {
    override fun invalidateDrawable(
        who: Drawable
    ) = when (kind) {
        0 -> (target as DrawableHost).invalidateSelf()
        else -> {
            val target = target as PainterState
            // Each invalidation increments the count, then the size is refreshed from the
            // drawable's current intrinsic dimensions.
            target.invalidationCount.value += 1
            val handler = PainterHolder.handler

            with(target.drawable) {
                target.intrinsicSize.value = when {
                    // Drawable reports -1 for a missing intrinsic dimension, so 24 by -1 falls
                    // through to the unspecified value.
                    intrinsicWidth >= 0 && intrinsicHeight >= 0 ->
                        packSize(intrinsicWidth, intrinsicHeight)

                    // both dimensions packed as NaN: size unspecified
                    else -> PackedSize(9205357640488583168L)
                }
            }
        }
    }

    override fun scheduleDrawable(
        who: Drawable,
        what: Runnable,
        `when`: Long
    ) {
        when (kind) {
            // The time is passed unchanged, so it must share postAtTime's uptime clock.
            0 -> (target as DrawableHost).scheduleSelf(what, `when`)
            else -> (PainterHolder.handler.value as Handler).postAtTime(what, `when`)
        }
    }

    override fun unscheduleDrawable(
        who: Drawable,
        what: Runnable
    ) = when (kind) {
        0 -> (target as DrawableHost).unscheduleSelf(what)
        else -> (PainterHolder.handler.value as Handler).removeCallbacks(what)
    }
}
