package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A snapshot entry: the item its pending value was mapped to, with the pending value's tag.
 */
class MappedValue(@JvmField val item: MappedItem, @JvmField val tag: Any?)
