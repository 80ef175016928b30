package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * A draw scope: the owner it draws for and the DrawContext (canvas, size, transform) it draws into.
 */
class DrawScopeInstance(@JvmField val owner: DrawOwner, @JvmField val drawContext: DrawContext)
