/*
 * Immutable value; toString lists all four, for example ProcessDetails{processName=main, pid=42,
 * importance=100, defaultProcess=true}.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The process details that ProcessInfoBuilder builds.
 */
class ProcessInfo(
    override val processName: String,
    override val pid: Int,
    override val importance: Int,
    override val isDefaultProcess: Boolean
) : BaseProcessInfo() {
    override fun toString(): String =
        "ProcessDetails{processName=$processName, pid=$pid, importance=$importance, defaultProcess=$isDefaultProcess}"
}
