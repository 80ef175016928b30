package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPath

/**
 * Measures a path and cuts segments out of it into a Compose path (trimmed vector paths).
 */
class PathMeasureHolder(@JvmField val pathMeasure: PathMeasure) {
    /**
     * Appends the part of the measured path between start and stop (distances along it) to
     * destination, starting with a move to the segment's start.
     */
    fun getSegment(start: Float, stop: Float, destination: AndroidPath): Boolean =
        pathMeasure.getSegment(start, stop, destination.internalPath, true)
}
