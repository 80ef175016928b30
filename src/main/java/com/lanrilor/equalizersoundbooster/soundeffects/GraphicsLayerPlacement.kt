/*
 * Turns a SimpleGraphicsLayerModifier's stored values into a placement. GraphicsLayerPlacement
 * places the child once, and the GraphicsLayerBlock it passes copies the values onto the layer
 * each time the block is invoked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Placement block of SimpleGraphicsLayerModifier: the measured child goes at the top-left corner
 * inside a graphics layer that takes the node's layer fields.
 */
class GraphicsLayerPlacement(
    private val placeable: MeasurePolicy,
    private val node: SimpleGraphicsLayerModifier,
) : LambdaBase(1), Function1<Any?, Unit> {

    override fun invoke(scope: Any?) {
        // The packed position 0L has both halves zero, so the child sits at the corner; the scope
        // argument is not used.
        placeable.placeAt(0L, 0.0f, GraphicsLayerBlock(node))
    }
}

/**
 * Copies the node's layer fields onto the layer; translation and rotation stay at their defaults
 * because the node has no fields for them.
 */
class GraphicsLayerBlock(private val node: SimpleGraphicsLayerModifier) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = node.scaleX
        scope.scaleY = node.scaleY
        scope.alpha = node.alpha
        scope.shadowElevation = node.shadowElevation
        scope.cameraDistance = node.cameraDistance
        // The packed origin holds the x fraction in the high 32 bits and the y fraction in the low.
        val origin = node.transformOrigin
        // Example: an origin of (0.5, 0.5) stores the bits of 0.5f in both halves, and
        // Float.fromBits turns each half back into 0.5f.
        scope.transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
        // A null shape leaves the layer's shape as it was.
        node.shape?.let { scope.shape = LayerShape(it) }
        scope.clip = node.clip
        // The Long's bits are taken unchanged as the Color's packed value.
        scope.ambientShadowColor = Color(node.ambientShadowColor.toULong())
        scope.spotShadowColor = Color(node.spotShadowColor.toULong())
    }
}
