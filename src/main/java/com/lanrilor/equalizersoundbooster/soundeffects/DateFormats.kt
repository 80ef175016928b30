package com.lanrilor.equalizersoundbooster.soundeffects

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats shared by the ad code.
 */
object DateFormats {
    /** ISO-8601 local time with milliseconds and zone offset, e.g. 2024-05-01T10:15:30.123+0000 */
    @JvmField
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
}
