/*
 * Subclasses supply only handleResult; the constructor just stores the context to bind and unbind
 * with and the message code that marks the awaited reply.
 */
package com.facebook.login

import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle

/**
 * A bound connection to a Facebook platform service that waits for one reply message. The reply
 * whose what equals replyWhat is handed to handleResult (null when the reply carries an error),
 * then the connection is unbound from context.
 */
abstract class PlatformServiceConnection(
    @JvmField val context: Context,
    @JvmField val replyWhat: Int
) : ServiceConnection {
    abstract fun handleResult(result: Bundle?)
}
