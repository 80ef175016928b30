package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Where the first-open screens reach the app's native preload manager. They name this one holder
 * helper, preloadHelper, preloadSource, context or instance, and its manager preloadManager,
 * getPreloadManager(), getAppContext() or preloader().
 */
object AdConfigHolder {
    val helper get() = this
    val preloadHelper get() = this
    val preloadSource get() = this
    val context get() = this
    val instance get() = this

    val preloadManager: PreloadManager
        @JvmName("preloadManager") get() = PreloadManager.getInstance()

    fun getPreloadManager(): PreloadManager = PreloadManager.getInstance()

    fun getAppContext(): PreloadManager = PreloadManager.getInstance()

    fun preloader(): PreloadManager = PreloadManager.getInstance()
}
