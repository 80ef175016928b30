/*
 * Holds a named node of a vector tree with rotation, pivot, scale, translation, clip path data and
 * child nodes, and is itself a VectorNode. Equality and hashing are structural over every field,
 * so separately built paths with equal content match. Iteration is delegated to
 * VectorPathIterator.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.jvm.internal.markers.KMappedMarker as VectorMarker

class VectorPath(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val clipPathData: List<*>,
    val children: ArrayList<VectorNode>,
) : VectorNode(), Iterable<VectorNode>, VectorMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is VectorPath) return false
        // Children compare as lists, so both their order and each child's own equals count.
        return name == other.name &&
                rotation == other.rotation &&
                pivotX == other.pivotX &&
                pivotY == other.pivotY &&
                scaleX == other.scaleX &&
                scaleY == other.scaleY &&
                translationX == other.translationX &&
                translationY == other.translationY &&
                clipPathData == other.clipPathData &&
                children == other.children
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order that equals checks them, multiplying by 31 at each
        // step.
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun iterator(): Iterator<VectorNode> = VectorPathIterator(this)
}
