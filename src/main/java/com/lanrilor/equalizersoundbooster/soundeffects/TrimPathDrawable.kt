/*
 * Draws one path with up to two brushes and can trim it to a window along its length. dispatch
 * rebuilds the path only when a flag is set: pathChanged passes dashes and emptyPath to
 * AppLauncher.applyDashes and then re-trims, while pathDirty only re-trims. The source brush is
 * drawn with the default style. The target brush uses a cached stroke whose width comes from
 * sourceTrimStart, and that stroke is rebuilt when segmentChanged is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.LazyThreadSafetyMode as LazyMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawTarget

internal class TrimPathDrawable : ListenerHolder() {

    var sourcePath: Brush? = null
    var sourceTrimStart = 0f
    var trimStart = 0f
    var trimOffset = 0f
    var pathDirty = false
    var cachedSegment: StrokeStyle? = null

    var targetPath: Brush? = null
    var sourceAlpha = 1f

    var trimEnd = 1f
    var miterLimit = 4f
    var cap = StrokeCap.Butt
    var join = StrokeJoin.Miter
    var targetAlpha = 1f
    var pathChanged = true
    var segmentChanged = true
    var dashes: List<PathNode> = emptyList()
    /**
     * Holds the untrimmed path; currentPath points at it whenever no trim applies.
     */
    val emptyPath = AnimatorListener.createPathHolder()
    var currentPath = emptyPath

    /**
     * Path measure used for trimming, created on first use.
     */
    val animatedPath: LazyValue<PathMeasureHolder> =
        LazyFactory.lazy(LazyMode.NONE) { ConfigFactory.newPathMeasure() }

    override fun dispatch(target: DrawTarget) {
        if (pathChanged) {
            AppLauncher.applyDashes(dashes, emptyPath)
            updatePath()
        } else if (pathDirty) {
            updatePath()
        }
        // Both flags are cleared after any rebuild, so the next dispatch skips path work.
        pathChanged = false
        pathDirty = false

        // Source path.
        if (sourcePath != null) {
            target.drawPath(currentPath, sourcePath!!, sourceAlpha)
        }
        // Target path.
        if (targetPath != null) {
            var segmentStyle = cachedSegment
            if (segmentChanged || segmentStyle == null) {
                segmentStyle = StrokeStyle(sourceTrimStart, miterLimit, cap, join)
                cachedSegment = segmentStyle
                segmentChanged = false
            }
            target.drawPath(currentPath, targetPath!!, targetAlpha, segmentStyle)
        }
    }

    /**
     * Update path by shifting path properly and trimming out the desired portion.
     */
    fun updatePath() {
        // The full 0..1 window draws the untrimmed path whatever trimOffset is.
        if (trimStart == 0f && trimEnd == 1f) {
            currentPath = emptyPath
            return
        }
        // The first trim gets its own holder so that emptyPath is never overwritten; later trims
        // rewind that holder but keep its fill type.
        if (currentPath == emptyPath) {
            currentPath = AnimatorListener.createPathHolder()
        } else {
            val triangles = currentPath.trianglePath.fillType == Path.FillType.EVEN_ODD
            currentPath.trianglePath.rewind()
            currentPath.trianglePath.fillType = if (triangles) Path.FillType.EVEN_ODD else Path.FillType.WINDING
        }
        val measure: PathMeasureHolder = animatedPath.getValue()
        measure.pathMeasure.setPath(emptyPath.trianglePath, false)
        val length: Float = measure.pathMeasure.length
        // The offset shifts both ends and % 1 wraps them. With trimStart 0.5, trimEnd 0.9,
        // trimOffset 0.3 and length 100, start is 80 and end is 20, so both 80..100 and 0..20 are
        // appended.
        val start: Float = (trimStart + trimOffset) % 1f * length
        val end: Float = (trimEnd + trimOffset) % 1f * length
        if (start > end) {
            measure.getSegment(start, length, currentPath)
            measure.getSegment(0.0f, end, currentPath)
        } else {
            measure.getSegment(start, end, currentPath)
        }
    }

    override fun toString(): String {
        return emptyPath.toString()
    }
}
