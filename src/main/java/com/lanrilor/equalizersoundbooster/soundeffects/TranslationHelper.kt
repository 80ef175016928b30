/*
 * Moves text between the platform view-translation API and the translation targets held by a
 * TranslationContainer. requestTranslations builds one ViewTranslationRequest for each id whose
 * target has an item with a list value. dispatchTranslationResponses later feeds the responses
 * back on API 31 and above. It applies them directly when already on the main thread and otherwise
 * posts the work to the container's view. Applying a response passes its text to the target item's
 * action.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import java.util.function.Consumer

object TranslationHelper {
    @JvmStatic
    fun applyTranslationResponses(
        o: TranslationContainer,
        array: LongSparseArray<ViewTranslationResponse>
    ) {
        // Every key in the sparse array is visited. An entry is skipped without error if it lacks
        // a response, an extracted value, text, a target, an item or an action.
        val iterator = LongSparseIterator(array)
        while (iterator.hasNext()) {
            val l: Long = iterator.nextKey()
            val viewTranslationResponse = array.get(l)
            if (viewTranslationResponse != null) {
                val value: TranslationResponseValue? = TranslationApi.extractValue(
                    viewTranslationResponse
                )
                if (value != null) {
                    val text = value.text
                    if (text != null) {

                        // The long key is narrowed with toInt, which keeps only its low 32 bits,
                        // to look up the target.
                        val target = o.getTarget().get(l.toInt()) as TranslationTarget?
                        if (target != null) {
                            val translatedItem: TranslationItem? = target.item
                            if (translatedItem != null) {

                                val key = TranslationDefaults.translationKey
                                val action = OmidValidator.getOrNull(translatedItem.values, key) as AccessibilityAction?
                                if (action != null) {
                                    val fn = action.action as Function1<Any?, Any?>?
                                    if (fn != null) {
                                        // The translated text is handed to the action as a
                                        // TranslationText built from its string form.
                                        fn.invoke(TranslationText(text.toString()))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun requestTranslations(
        o: TranslationContainer,
        ls: LongArray,
        ids: IntArray,
        consumer: Consumer<ViewTranslationRequest>
    ) {
        for (id in ls) {
            // Ids with no target or no item produce no request.
            val b = o.getTarget().get(id.toInt()) as TranslationTarget?
            if (b == null) continue
            val item = b.item ?: continue

            TranslationApi.beginRequest()
            val builder: ViewTranslationRequest.Builder = TranslationApi.newRequestBuilder(
                o.view.autofillId,
                item.autofillId
            )

            // Items without a list value are skipped once the builder exists. The list is joined
            // with newline separators, and a null result means no request is sent for that id.
            val list = OmidValidator.getOrNull(item.values, TranslationKeys.listKey) as List<*>? ?: continue
            val joinToString = AnalyticsHelper.joinToString(list, "\n", null, 62)
            if (joinToString != null) {
                TranslationApi.setRequestValue(
                    builder,
                    TranslationRequestValue.forText(TranslationText(joinToString))
                )
                consumer.accept(builder.build())
            }
        }
    }

    fun dispatchTranslationResponses(
        o: TranslationContainer,
        array: LongSparseArray<ViewTranslationResponse>
    ) {
        // View translation callbacks exist only from API 31, so older devices return without doing
        // anything.
        if (Build.VERSION.SDK_INT < 31) {
            return
        }
        // Responses are applied directly on the main thread; from any other thread the work is
        // posted to the container's view, which runs it on the UI thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            applyTranslationResponses(o, array)
        } else {
            o.view.post(com.facebook.Oooo00O(7, o, array))
        }
    }
}
