package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The owner that attached nodes draw and measure through; its layer is invalidated when the
 * layout nodes under it change.
 */
abstract class NodeOwner {
    open fun onInvalidateLayer() {
    }
}
