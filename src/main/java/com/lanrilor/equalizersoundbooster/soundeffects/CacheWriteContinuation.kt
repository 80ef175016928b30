/*
 * Runs one load through the loader, then ties the loader's system callbacks to the application or
 * shuts them down, and, when allowed, stores the decoded image in the strong memory cache. The
 * result carries a memory cache key only if that store actually happened.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class CacheWriteContinuation(
    val loader: ImageLoadEngine,
    val options: LoadOptions,
    val data: Any,
    val params: DecodeParams,
    val callback: LoadCallback,
    val cacheKey: CacheKey?,
    val policy: AdFormat2?,
) {
    /**
     * If execute throws, the exception propagates before any callback or cache work runs.
     */
    suspend fun invoke(): ImageSuccessResult {
        val invoke = loader.execute(options, data, params, callback)

        // Register the component callbacks while the loader is alive, release them once it is gone.
        val systemCallbacks = loader.systemCallbacks
        synchronized(systemCallbacks) {
            val imageLoader = systemCallbacks.imageLoaderRef.get()
            if (imageLoader != null) {
                // A null application marks the callbacks as not yet registered, so later loads do
                // not register them again while it stays set.
                if (systemCallbacks.application == null) {
                    val application = imageLoader.options.application
                    systemCallbacks.application = application
                    application.registerComponentCallbacks(systemCallbacks)
                }
            } else {
                systemCallbacks.shutdown()
            }
        }

        val cacheEnabled = options.cachePolicy.writeEnabled
        val key = cacheKey
        // A key, a cache policy that allows writes and a shareable image must all hold; otherwise
        // isCached is false.
        val isCached = if (key != null && cacheEnabled && invoke.image.isShareable) {
            // The cast throws ClassCastException for any other loader type, and a null memory
            // cache skips the store.
            val memoryCache = (loader.memoryCacheService.imageLoader as ImageLoaderImpl).options.memoryCacheLazy.value
            if (memoryCache != null) {
                val extras = linkedMapOf<String, Any>(
                    "coil#is_sampled" to invoke.isSampled
                )
                // The disk cache key is added only when the load produced one, so extras hold one
                // or two entries.
                invoke.diskCacheKey?.let { extras["coil#disk_cache_key"] = it }
                val image = invoke.image
                val immutableExtras = extras.toImmutableMap()
                synchronized(memoryCache.lock) {
                    val size = image.size
                    // A negative size throws IllegalStateException inside the lock, and nothing is
                    // stored.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.strongMemoryCache.set(key, image, immutableExtras, size)
                }
                true
            } else false
        } else false

        // isPlaceholderCached is true only for a non-null, enabled policy.
        return ImageSuccessResult(
            image = invoke.image,
            options = options,
            dataSource = invoke.data,
            memoryCacheKey = if (isCached) cacheKey else null,
            diskCacheKey = invoke.diskCacheKey,
            isSampled = invoke.isSampled,
            isPlaceholderCached = policy?.enabled == true
        )
    }
}
