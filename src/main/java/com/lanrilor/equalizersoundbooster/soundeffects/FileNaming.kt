/*
 * Fifteen is the five letters of "event" plus ten counter digits.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Naming of stored event files: "event" and a ten-digit counter, so the first prefixLength
 * characters order the files.
 */
object FileNaming {
    const val prefixLength = 15
}
