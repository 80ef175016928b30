/*
 * Static wrappers around newer view APIs, each forwarding to one platform call. They build a
 * ContentInfo for content passed into a view and read the top rounded display corners from window
 * insets. They also set or read view translation values stored under the text key. The class keeps
 * no state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ContentHelper {
    /**
     * Empty body; calling it has no effect.
     */
    public static void noOp() {
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        // source is one of ContentInfo's source constants, such as clipboard or drag and drop.
        return new ContentInfo.Builder(clip, source);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static RoundedCorner topLeftCorner(WindowInsets insets) {
        // Position 0 is the top-left corner. The result is null when no rounded corner is known
        // there.
        RoundedCorner roundedCorner = insets.getRoundedCorner(0);
        return roundedCorner;
    }

    public static RoundedCorner topRightCorner(WindowInsets insets) {
        // Position 1 is the top-right corner; the result can be null here too.
        RoundedCorner roundedCorner = insets.getRoundedCorner(1);
        return roundedCorner;
    }

    public static void applyTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // "android:text" is the translation key for a view's text. translatedText reads the
        // response under the same key, so the two strings must stay equal.
        builder.setValue("android:text", value);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long sessionId) {
        return new ViewTranslationRequest.Builder(autofillId, sessionId);
    }

    public static TranslationResponseValue translatedText(ViewTranslationResponse response) {
        // The result is null when the response holds no value under the text key.
        TranslationResponseValue it = response.getValue("android:text");
        return it;
    }
}
