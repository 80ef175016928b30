/*
 * Records which screen a predictor serves and turns a predicted event into a logged app event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger

/**
 * Suggested events of one screen's clickable view: modelConfig is the screen (activity) name fed to
 * the text feature; a predicted event other than "other" is logged with the button's text.
 */
class ViewPredictor(@JvmField val modelConfig: String) {
    companion object {
        /** Ids of the views that already carry a predictor. */
        @JvmField
        val cache: MutableSet<Int> = HashSet()

        @JvmStatic
        fun processPredictedResult(predictedEvent: String, buttonText: String, dense: FloatArray) {
            // The match is exact and case-sensitive, so "Other" would still be logged.
            if (predictedEvent == "other") return
            InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEventFromSE(predictedEvent, buttonText)
        }
    }
}
