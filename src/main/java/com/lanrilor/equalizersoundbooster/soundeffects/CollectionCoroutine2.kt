package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Starts the interceptor chain at index 0; the flag is renderable != null.
 */
suspend fun collectionCoroutine2(options: LoadOptions, holder: ViewModelHolder, dimension: Dimension, callback: LoadCallback, renderable: Renderable?) = LoadChain(options, holder.components.interceptors, 0, options, dimension, callback, renderable != null).proceed()
