package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The object ObjectSupplier's id 9 gives; nothing reads from it yet.
 */
class DataBuffer
