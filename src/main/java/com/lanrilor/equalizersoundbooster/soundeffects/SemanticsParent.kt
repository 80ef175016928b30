@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** Gives the lazy layout's current item provider, whose keys and count the scroll semantics read. */
typealias SemanticsParent = () -> LazyLayoutItemProvider
