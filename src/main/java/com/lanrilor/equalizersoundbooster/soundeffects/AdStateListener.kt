/*
 * Every method has an empty default body, so a listener does nothing for the calls it does not
 * override and need not implement them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A listener of an ad slot's registry: told of the host's lifecycle and of a load that could not
 * start (for example with no internet). Each listener overrides what it needs.
 */
interface AdStateListener {
    fun onCreate() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    fun onError(error: AdSessionHelper) {}
}
