/*
 * Supplies view outlines in two ways chosen by kind: kind 0 copies a DrawingLayerView's stored
 * outline, and any other kind takes the current outline from a ComposeViewLayer's resolver.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class LayerOutlineProvider(@JvmField val kind: Int) :
    ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline) {
        when (kind) {
            0 -> {
                // For any other view, or when the layer outline is null, the outline is left
                // unchanged.
                if (view is DrawingLayerView) {
                    val layerOutline = view.layerOutline
                    if (layerOutline != null) {
                        outline.set(layerOutline)
                    }
                }
            }
            else -> {
                outline.set((view as ComposeViewLayer).outlineResolver.currentOutline()!!)
            }
        }
    }
}
