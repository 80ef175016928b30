/*
 * A single true-or-false capability check on a message class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A source of protobuf message schemas: says which message classes it can describe.
 */
interface MessageInfoSource {
    fun isSupported(messageType: Class<*>): Boolean
}
