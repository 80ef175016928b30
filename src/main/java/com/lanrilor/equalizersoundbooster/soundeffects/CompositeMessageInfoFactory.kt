/*
 * Holds an ordered array of info factories, which is empty until assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Schema-info sources asked in order.
 */
class CompositeMessageInfoFactory : MessageInfoFactory {
    @JvmField
    var factories: Array<MessageInfoFactory> = emptyArray()
}
