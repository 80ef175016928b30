/*
 * Builds a coroutine block that calls loader.load with a null argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CoroutineScope as WorkScope

fun CacheHolder.prefetchCoroutine(): suspend WorkScope.() -> Unit = {
	loader.load(null)
}
