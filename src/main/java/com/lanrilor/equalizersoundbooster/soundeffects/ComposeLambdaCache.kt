/*
 * Keeps one content lambda per item key in a LinkedHashMap of ItemKey entries. rememberLambda
 * reuses a stored lambda only while the entry's hash equals the requested index and its arg equals
 * the new arg. Otherwise it stores a new entry and wraps a CachedLambdaBlock for it in an
 * EffectPreset. getCachedValue answers from an entry's arg first, and otherwise asks the provider
 * for the key's content type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.saveable.SaveableStateHolder as ProviderHolder
import java.util.LinkedHashMap

/**
 * Caches one content lambda per key and rebuilds the entry when its index or argument changes.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class ComposeLambdaCache(
    @JvmField val composer: ProviderHolder,
    @JvmField val slotTableProvider: LazyValueFactory
) {
    @JvmField
    val entries = LinkedHashMap<Any?, ItemKey>()

    fun rememberLambda(
        index: Int,
        key: Any?,
        arg: Any?
    ): Function2<*, *, *> {
        val entry = entries[key]
        // Example: an entry stored for index 3 and requested at index 4 is replaced, while the
        // same index with an equal arg reuses it.
        if (entry == null || entry.hash != index || entry.arg != arg) {
            val newEntry = ItemKey(this, index, key, arg)
            entries[key] = newEntry
            val lambda = newEntry.lambda ?: EffectPreset(
                1403994769,
                true,
                CachedLambdaBlock(3, this, newEntry)
            ).also { newEntry.lambda = it }
            return lambda
        } else {
            val lambda = entry.lambda
            if (lambda == null) {
                return EffectPreset(
                    1403994769,
                    true,
                    CachedLambdaBlock(3, entry.owner, entry)
                ).also { entry.lambda = it }
            }
            return lambda
        }
    }

    fun getCachedValue(key: Any?): Any? {
        if (key == null) return null
        val holder = entries[key]
        if (holder != null) return holder.arg
        // The factory runs on every lookup miss, and its result must be a LazyLayoutItemProvider
        // or the cast throws.
        val composerState = slotTableProvider.invoke() as LazyLayoutItemProvider
        val index = composerState.getIndex(key)
        // Without a cached entry, the key is looked up in the provider's table.
        if (index != -1) return composerState.getContentType(index)
        return null
    }
}
