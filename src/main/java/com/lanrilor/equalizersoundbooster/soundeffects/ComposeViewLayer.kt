/*
 * A plain View that carries a LayerOutlineResolver. The outline stays null until something sets
 * it, and currentOutline just returns that field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.graphics.Outline
import android.view.View

/**
 * A view that holds one composed layer; its outline comes from outlineResolver.
 */
open class ComposeViewLayer(context: Context) : View(context) {
    val outlineResolver = LayerOutlineResolver()
}

/**
 * Keeps the outline last set for a layer.
 */
class LayerOutlineResolver {
    var outline: Outline? = null

    fun currentOutline(): Outline? = outline
}
