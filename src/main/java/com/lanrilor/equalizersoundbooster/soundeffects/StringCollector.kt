/*
 * Adds every line it is invoked with to target, whatever the value of mode.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.jvm.functions.Function1

class StringCollector(
    @JvmField val mode: Int,
    @JvmField val target: ArrayList<String>
) : Function1<String, Unit> {

    override fun invoke(line: String) {
        when (mode) {
            0 -> target.add(line)
            else -> target.add(line)
        }
    }
}
