/*
 * An axis-neutral view of a parent's edges and its children's edges; implementers pick horizontal
 * or vertical coordinates.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

/**
 * Edges of a parent and its children along one axis, for checking which children are visible.
 */
interface BoundsCallback {
    /**
     * May return null when there is no child at index i.
     */
    fun getChildAt(i: Int): View?

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(view: View): Int

    fun getChildEnd(view: View): Int
}
