/*
 * Composable that renders one lazy-layout item inside a SaveableStateProvider keyed by the item's
 * key, so its saved state comes back when the key returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * The content of one lazy-layout item: the provider's Item for index, inside the saved state
 * that saveableStateHolder keeps under the item's key.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SkippableItem(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any?, index: Int, key: Any?) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key!!) {
        // Item runs inside the provider, so any rememberSaveable in it is stored under key.
        itemProvider.Item(index, key)
    }
}
