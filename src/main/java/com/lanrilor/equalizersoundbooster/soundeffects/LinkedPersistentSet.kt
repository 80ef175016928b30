package com.lanrilor.equalizersoundbooster.soundeffects

@PublishedApi
internal class LinkedPersistentSet<E>(
    @JvmField val firstElement: Any?,
    @JvmField val lastElement: Any?,
    @JvmField val hashMap: PersistentHashMap<E, *>,
) : BaseSet<E>(0),
    PersistentSet<E> {
    /**
     * Size and membership come from the hash map alone. firstElement and lastElement play no part
     * here.
     */
    override val size: Int
        get() = hashMap.size

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): kotlin.collections.Iterator<E> = LinkedSetIterator(firstElement, hashMap)

    companion object {
        // Both ends are EndMarker and the map is empty.
        @JvmField
        val EMPTY: LinkedPersistentSet<Nothing> = LinkedPersistentSet(
            firstElement = EndMarker,
            lastElement = EndMarker,
            hashMap = PersistentHashMap.emptyOf<Nothing, Nothing>(),
        )
    }
}
