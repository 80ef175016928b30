/*
 * getInstance stores its instance in AppContextHolder's shared featureExtractorInstance, so every
 * FeatureExtractor returns the same object. Once that object exists, calls return it without
 * locking.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The first-open template-2 holder: hands out that template's settings (AppContextHolder), made
 * once on first use.
 */
class FeatureExtractor(@JvmField val type: Int) {

    fun getInstance(): AppContextHolder {
        // The second check inside the lock stops two threads from each creating an instance.
        return AppContextHolder.featureExtractorInstance ?: synchronized(this) {
            AppContextHolder.featureExtractorInstance ?: AppContextHolder().also { AppContextHolder.featureExtractorInstance = it }
        }
    }
}
