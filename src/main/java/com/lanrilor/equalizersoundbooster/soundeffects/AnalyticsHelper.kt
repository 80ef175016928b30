package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Typeface
import android.os.Bundle
import androidx.webkit.internal.WebViewGlueCommunicator
import androidx.compose.ui.text.font.FontWeight
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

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

    /**
     * The WebView APK's support-library glue factory, fetched by reflection from the WebView class
     * loader (WebViewProviderHolder). A WebView without the glue class throws ClassNotFoundException.
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class, ClassNotFoundException::class, NoSuchMethodException::class)
    fun createInvocationHandler(): InvocationHandler {
        val fetcher = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebViewGlueCommunicator.getWebViewClassLoader())
        return fetcher.getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
    }
}
