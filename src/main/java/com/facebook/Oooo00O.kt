/*
 * A Runnable holding two untyped arguments whose meaning depends on kind; run casts them for that
 * kind and passes them on.
 */
package com.facebook

import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import com.lanrilor.equalizersoundbooster.soundeffects.TranslationContainer
import com.lanrilor.equalizersoundbooster.soundeffects.TranslationHelper

/** A posted job, chosen by kind: 7 applies translation responses to their container. */
class Oooo00O(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind but 7 makes run do nothing; for 7, arguments of the wrong type throw on the
        // cast.
        when (kind) {
            7 -> TranslationHelper.applyTranslationResponses(
                first as TranslationContainer,
                second as LongSparseArray<ViewTranslationResponse>
            )
        }
    }
}
