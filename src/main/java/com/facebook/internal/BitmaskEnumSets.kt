/*
 * Converts a Long bitmask into the EnumSet of SmartLoginOption flags whose bits are set in it.
 */
package com.facebook.internal

import java.util.EnumSet

object BitmaskEnumSets {
    @JvmStatic
    fun fromBitmask(bitmaskEnumType: Long): EnumSet<SmartLoginOption> {
        val classifiedSets = EnumSet.noneOf(SmartLoginOption::class.java)

        for (flag in SmartLoginOption.values()) {
            // A single shared bit is enough for a match, and a flag whose value is zero never
            // matches.
            if ((bitmaskEnumType and flag.value) != 0L) {
                classifiedSets.add(flag)
            }
        }

        return classifiedSets
    }
}
