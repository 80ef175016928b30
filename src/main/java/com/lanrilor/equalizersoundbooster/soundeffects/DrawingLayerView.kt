/*
 * A plain View subclass, open for extension, adding only a mutable outline slot that starts null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.graphics.Outline
import android.view.View

/**
 * A view that draws a graphics layer; layerOutline is the outline that LayerOutlineProvider hands
 * to the system for it (null: the view casts no outline).
 */
open class DrawingLayerView(context: Context) : View(context) {
    var layerOutline: Outline? = null
}
