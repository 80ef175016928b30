package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Typeface
import android.os.Bundle
import androidx.compose.ui.text.font.FontWeight
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase analytics of the first-open screens; events are dropped while no instance is set.
 */
object AnalyticsHelper {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun logEvent(name: String, bundle: Bundle?) {
        firebaseAnalytics?.logEvent(name, bundle)
    }

    /** The platform typeface style of a font style (1 italic) and weight (600 and up bold). */
    fun resolveStyle(style: Int, weight: FontWeight): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
