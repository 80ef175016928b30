/*
 * Callers assign the fields and the bits themselves; assigning pid, importance or isDefaultProcess
 * sets no bit, and build() succeeds only when setFields is exactly 7 and a name is present.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Builds a ProcessInfo. setFields has bit 1 for pid, 2 for importance and 4 for the default-process
 * flag; build() fails while the name or one of them is missing.
 */
class ProcessInfoBuilder {
    var processName: String? = null
    var pid = 0
    var importance = 0
    var isDefaultProcess = false
    var setFields: Byte = 0

    fun build(): ProcessInfo {
        val name = processName
        if (setFields.toInt() == 7 && name != null) {
            return ProcessInfo(name, pid, importance, isDefaultProcess)
        }
        // With a name and setFields 3 the message is Missing required properties: defaultProcess;
        // with no name and 0 it lists all four.
        val missing = StringBuilder()
        if (name == null) missing.append(" processName")
        if (setFields.toInt() and 1 == 0) missing.append(" pid")
        if (setFields.toInt() and 2 == 0) missing.append(" importance")
        if (setFields.toInt() and 4 == 0) missing.append(" defaultProcess")
        throw IllegalStateException("Missing required properties:$missing")
    }
}
