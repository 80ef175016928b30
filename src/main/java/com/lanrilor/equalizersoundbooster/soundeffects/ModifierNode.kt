package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Marks a node of the layout kind, the node that measures its content.
 */
interface ModifierNode
