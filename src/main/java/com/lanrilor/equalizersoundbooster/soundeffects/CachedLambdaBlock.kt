/*
 * The composable lambda for one lazy-layout item, found by the key and the cached index held in
 * entry.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect

/**
 * A lazy-layout item's content lambda (ComposeLambdaCache builds one per item; 3 is the case the
 * tree's merged lambda gives this role): the item at its current index, found again by key when the
 * items moved, under its key's saveable state; nothing when the key is gone. Leaving the
 * composition clears the entry's lambda.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class CachedLambdaBlock(
    private val case: Int,
    private val cache: ComposeLambdaCache,
    private val entry: ItemKey
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.runComposable {
            val itemProvider = cache.slotTableProvider.invoke() as LazyLayoutItemProvider
            val key = entry.key
            var index = entry.hash
            // The cached index is reused only while it is in range and still maps to the same key.
            // For example, after one item is inserted above, index 4 holds another key, so
            // getIndex finds the item at 5.
            if (index >= itemProvider.itemCount || itemProvider.getKey(index) != key) {
                // A null key is looked up as Unit.
                index = itemProvider.getIndex(key ?: Unit)
                // An index of -1 means the key is gone; the old index stays cached and nothing is
                // drawn.
                if (index != -1) entry.hash = index
            }
            if (index != -1) {
                SkippableItem(itemProvider, cache.composer, index, key ?: Unit)
            }
            // Keyed on key, so the cleanup runs when this item leaves the composition or its key
            // changes.
            DisposableEffect(key) {
                onDispose { entry.lambda = null }
            }
        }
    }
}
