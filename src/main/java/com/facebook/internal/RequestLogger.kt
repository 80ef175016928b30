package com.facebook.internal

import com.facebook.FacebookSdkCore
import com.facebook.LoggingBehavior
import com.facebook.Logger

class RequestLogger(val behavior: LoggingBehavior) {

    init {
        Validate.notNullOrEmpty("Request", "tag")
    }

    val tag: String = "FacebookSDK.Request"
    var contents: StringBuilder = StringBuilder()


    fun appendKeyValue(value: Any, key: String) {
        logIfEnabled()
    }

    /**
     * Resets the buffer after logging so the next flush does not repeat text.
     */
    fun flushLog() {
        val string = contents.toString()
        Logger.log(behavior, tag, string)
        contents = StringBuilder()
    }

    // Only queries whether logging is enabled for this behavior; nothing is written here
    fun logIfEnabled() {
        FacebookSdkCore.isLoggingEnabled(behavior)
    }

    companion object {
        @JvmField
        val DEFAULT_BEHAVIOR: Logger = Logger(11)

        @JvmField
        val TAG_CACHE = HashMap<Any, Any>()


    }
}
