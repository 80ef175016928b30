/*
 * An open, mutable holder that has no token and messaging off until they are set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The side of a web page's bridge that holds the token a page must hand back to turn on event
 * messaging, and whether it is on.
 */
open class MessagingHost {
    @JvmField
    var authToken: String? = null

    @JvmField
    var fbEventMessagingEnabled = false
}
