package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The first-open template-1 holder: hands out that template's settings (AppContextHolder), made
 * once on first use.
 */
class PreloadKeyChecker(@JvmField val type: Int) {

    fun getInstance(): AppContextHolder {
        // The second check inside the lock stops two threads from each creating an instance.
        return AppContextHolder.preloadKeyCheckerInstance ?: synchronized(this) {
            AppContextHolder.preloadKeyCheckerInstance ?: AppContextHolder().also { AppContextHolder.preloadKeyCheckerInstance = it }
        }
    }
}
