/*
 * Tree node whose event, properties and value are fixed, with a child list that can grow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One node of a tree of items: its own properties, the event it reports, a value and its
 * children.
 */
class ItemStore(
    @JvmField val event: ObservedEvent,
    @JvmField val properties: ObservedEvent,
    @JvmField val value: Any?,
) {
    @JvmField
    val children = ArrayList<ItemStore>()

    companion object {
        /**
         * The node's children in order; flags select which kinds of children count, and none
         * are left out here.
         */
        @JvmStatic
        fun getChildren(store: ItemStore, flags: Int): List<ItemStore> = store.children
    }
}
