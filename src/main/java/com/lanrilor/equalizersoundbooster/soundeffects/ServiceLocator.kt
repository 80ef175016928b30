/*
 * Keeps one LogDispatcher for the process behind a single ServiceLocator, created when the
 * companion loads. Every getDispatcher call returns that same dispatcher.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.Log

/**
 * Shared access to the log dispatcher that StringFormatter.log writes through.
 */
class ServiceLocator private constructor() {
    private val dispatcher = LogDispatcher()

    fun getDispatcher(): LogDispatcher = dispatcher

    /**
     * Writes a message to logcat when print is set. level 0 is an error, 1 a warning, 2 an info
     * message and anything else a debug message; module is not used.
     */
    class LogDispatcher {
        fun dispatch(module: Int, level: Int, text: String?, print: Boolean) {
            // Nothing is logged, not even at error level, unless print is set.
            if (!print) return
            val priority = when (level) {
                0 -> Log.ERROR
                1 -> Log.WARN
                2 -> Log.INFO
                else -> Log.DEBUG
            }
            // A null text is written as the string "null", because toString on a null String?
            // gives that.
            Log.println(priority, "SdkLog", text.toString())
        }
    }

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = instance
    }
}
