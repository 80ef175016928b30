package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Every run of the returned block calls load with a null argument.
 */
fun CacheHolder.prefetchCoroutine(): suspend WorkScope.() -> Unit = {
	loader.load(null)
}
