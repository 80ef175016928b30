package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Keys of the properties a node can carry in its ObservedEvent map.
 */
object PropertyKeys {
    // Float; nodes with a lower index are visited first.
    @JvmField
    val sortIndex = "TraversalIndex"
}
