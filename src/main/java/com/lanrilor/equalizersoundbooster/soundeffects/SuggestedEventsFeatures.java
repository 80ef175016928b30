/*
 * Static Java-facing pass-throughs to the Facebook SDK's suggested-events feature extraction and
 * prediction history. Each method forwards its arguments unchanged and returns the SDK's result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.facebook.appevents.suggestedevents.FeatureExtractor;
import com.facebook.appevents.suggestedevents.PredictionHistoryManager;

import org.json.JSONObject;

/**
 * The suggested-events model's inputs and history, from the Facebook SDK (its Kotlin-internal
 * feature extractor and prediction history, reachable from Java).
 */
public final class SuggestedEventsFeatures {
    private SuggestedEventsFeatures() {
    }

    public static float[] getDenseFeatures(JSONObject viewData, String appName) {
        // Numeric feature vector for one view, built from its JSON description and the app name.
        return FeatureExtractor.getDenseFeatures(viewData, appName);
    }

    public static String getTextFeature(String buttonText, String activityName, String appName) {
        return FeatureExtractor.getTextFeature(buttonText, activityName, appName);
    }

    public static void addPrediction(String pathId, String predictedEvent) {
        // Stores predictedEvent under pathId in the SDK's prediction history.
        PredictionHistoryManager.addPrediction(pathId, predictedEvent);
    }
}
