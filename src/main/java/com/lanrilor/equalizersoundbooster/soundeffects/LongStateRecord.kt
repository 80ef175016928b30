package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A record holding the value of a ParcelableLongState.
 */
class LongStateRecord(var value: Long) : DataRecord()
