/*
 * Cache slot for one lazy item. hash and lambda are mutable so the cache can move the item and
 * drop or rebuild its content.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One lazy-layout item as ComposeLambdaCache keeps it: the cache it belongs to, the index the item
 * was last found at (hash), its key and content type (arg), and its content lambda once built
 * (cleared again when the item leaves the composition).
 */
internal class ItemKey(
    @JvmField val owner: ComposeLambdaCache,
    @JvmField var hash: Int,
    @JvmField val key: Any?,
    @JvmField val arg: Any?
) {
    @JvmField
    var lambda: Function2<*, *, *>? = null
}
