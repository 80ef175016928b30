package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Observer of a response stream: told when it is subscribed (with the flag that cancels it), of
 * each item, of an error and of the end.
 */
interface ResponseObserver {
    fun forwardEvent(activeFlagHolder: ActiveFlagHolder)

    fun onNext(obj: Any?)

    fun onError(error: Throwable?)

    fun onComplete()
}
