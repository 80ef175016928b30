package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A record holding the value of a FloatValue.
 */
class FloatRecord(var value: Float) : DataRecord()
