/*
 * Wraps the platform view-translation builder and response calls behind one object; every value
 * uses the ID_TEXT key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.autofill.AutofillId
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

/** The API 31 view-translation calls that TranslationHelper makes, all on the request's text value. */
object TranslationApi {
    /** Marks the start of one id's request; the builder that newRequestBuilder makes holds all of it. */
    fun beginRequest() {
    }

    /**
     * parent!! throws NullPointerException when no AutofillId is given, because the builder needs
     * a non-null one.
     */
    fun newRequestBuilder(parent: AutofillId?, virtualId: Long): ViewTranslationRequest.Builder =
        ViewTranslationRequest.Builder(parent!!, virtualId)

    fun setRequestValue(builder: ViewTranslationRequest.Builder, value: TranslationRequestValue) {
        // Stores the value under ID_TEXT, the same key that extractValue looks up, so requests and
        // responses line up.
        builder.setValue(ViewTranslationRequest.ID_TEXT, value)
    }

    /** The response's text value, or null where the response has none. */
    fun extractValue(response: ViewTranslationResponse): TranslationResponseValue? =
        if (ViewTranslationRequest.ID_TEXT in response.keys) response.getValue(ViewTranslationRequest.ID_TEXT) else null
}
