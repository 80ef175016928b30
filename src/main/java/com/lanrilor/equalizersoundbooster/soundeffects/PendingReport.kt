/*
 * Wraps one stored instrument report file. load reads the file as JSON to get the timestamp, then
 * loads it again through InstrumentData.Builder to get the data, and the report counts as valid
 * only when that data does.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File

/**
 * An error report saved on the device and not yet sent: key names its stored file, timestamp is
 * when it was written (null when unknown). A report made by load() also holds the stored data.
 */
class PendingReport(val key: String, val timestamp: Long?) {
    /**
     * This stays null for a report built with the constructor, so such a report is never valid and
     * its toString gives "null".
     */
    private var data: InstrumentData? = null

    // Only a loaded report whose data reads back complete is valid.
    val isValid: Boolean get() = data?.isValid == true

    // The stored data as JSON text, as it is uploaded.
    override fun toString(): String = data.toString()

    companion object {
        @JvmStatic
        fun load(file: File): PendingReport {
            val json = InstrumentUtility.readFile(file.name, false)
            // has is checked first because optLong returns 0 for a missing key. A null read also
            // gives a null timestamp.
            val timestamp = if (json != null && json.has("timestamp")) json.optLong("timestamp") else null
            return PendingReport(file.name, timestamp).also { it.data = InstrumentData.Builder.load(file) }
        }
    }
}
