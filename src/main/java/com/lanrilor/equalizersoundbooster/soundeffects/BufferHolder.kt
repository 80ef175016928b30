package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The object ObjectSupplier's id 10 gives; nothing reads from it yet.
 */
class BufferHolder
