package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A native ad slot waiting for its ad: the placeholder shimmer shows.
 */
object PendingState : BaseState()
