/*
 * Helpers in one object whose only shared state is firebaseAnalytics. They cover event logging,
 * string joining, choosing a typeface style, fetching the WebView glue factory by reflection,
 * sizing an image decode and walking a display node chain.
 */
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
        // The bundle may be null and is handed on unchanged.
        firebaseAnalytics?.logEvent(name, bundle)
    }

    /**
     * The list's entries joined by separator, each as its string; mask marks the parameters left at
     * their defaults (2: the prefix, then none).
     */
    fun joinToString(list: List<*>, separator: CharSequence, prefix: CharSequence?, mask: Int): String =
        list.joinToString(separator, if (mask and 2 != 0) "" else prefix ?: "")

    /** The platform typeface style of a font style (1 italic) and weight (600 and up bold). */
    fun resolveStyle(style: Int, weight: FontWeight): Int {
        // The weight test is inclusive, so W600 is already bold. With style 1, W700 gives
        // BOLD_ITALIC and W500 gives only ITALIC.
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
        // Passing false loads the class without running its static initializer yet; invoke gets
        // null as its receiver because the method is static.
        val fetcher = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebViewGlueCommunicator.getWebViewClassLoader())
        return fetcher.getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
    }

    /**
     * The size an image of srcWidth x srcHeight is decoded at, the width in the high 32 bits and
     * the height in the low 32 (DecoderHeaderListener). A Dimension holds no pixel size (DEFAULT
     * is the source's own size), so neither the target nor the cap changes the source size.
     */
    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, dstSize: Dimension, scale: ScaleType, maxSize: Dimension): Long =
        (srcWidth.toLong() shl 32) or (srcHeight.toLong() and 0xFFFFFFFFL)

    /**
     * The factor that scales the source size to the destination: FILL takes the larger of the two
     * ratios so that the image covers the destination, FIT the smaller so that it stays inside.
     */
    @JvmStatic
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleType): Double {
        // Example: a 200 by 100 source into a 100 by 100 target gives ratios 0.5 and 1.0, so FILL
        // returns 1.0 and FIT returns 0.5. A zero source side with a non-zero target makes that
        // side's ratio infinite.
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return when (scale) {
            ScaleType.FILL -> maxOf(widthPercent, heightPercent)
            ScaleType.FIT -> minOf(widthPercent, heightPercent)
        }
    }

    /**
     * The first node after node in its chain whose kinds include kind, or null when none does or a
     * layout node (kind 2) comes first.
     */
    @JvmStatic
    fun findNode(node: BaseDisplayNode, kind: Int): BaseDisplayNode? {
        // If the next node's childKindSet lacks kind, the search ends at once without walking the
        // chain.
        val first = node.node.next ?: return null
        if ((first.childKindSet and kind) == 0) {
            return null
        }
        var next: BaseDisplayNode? = first
        while (next != null) {
            val kinds = next.aggregateKindSet
            // The layout check runs before the kind check, so a node carrying both bit 2 and kind
            // also ends the search with null. Example with kind 4: aggregate sets 1 then 4 return
            // the second node, while 2 then 4 return null.
            if ((kinds and 2) != 0) {
                return null
            }
            if ((kinds and kind) != 0) {
                return next
            }
            next = next.next
        }
        return null
    }
}
