/*
 * loadFamily works through the requests in order. It fetches each one with FontsContractCompat and
 * statusOf reduces the result to a single status code; the first non-zero code ends the whole
 * load. Fonts from all successful requests are pooled into one typeface, which TypefaceCompat then
 * styles. The static callbacks map and its lock are shared with other classes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads downloadable fonts from their font providers (FontFetchTask runs it off the main thread).
 * Result codes as FontResult carries them: 0 loaded, 1 font not found, -2 wrong certificates,
 * -3 failed, else the provider's code for the font.
 */
public final class FontLoadRegistry {
    /** Guards callbacks. */
    public static final Object lock = new Object();

    /**
     * The callbacks still waiting for a font, by its key (a list of Consumers each); FontResultCallback
     * takes a key's list out under lock and delivers the result to each once.
     */
    public static final ArrayMap callbacks = new ArrayMap();

    private FontLoadRegistry() {
    }

    /**
     * Fetches the fonts of each request and builds one typeface in the given style from them.
     * familyName names the family being loaded.
     */
    public static FontResult loadFamily(Context context, List requests, String familyName, int style) {
        ArrayList<FontsContractCompat.FontInfo> fonts = new ArrayList<>();
        for (Object request : requests) {
            FontsContractCompat.FontFamilyResult result;
            try {
                // Any exception from the fetch ends the whole load with -3, and later requests are
                // not tried.
                result = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
            } catch (Exception e) {
                return new FontResult(-3);
            }
            int status = statusOf(result);
            // Fonts pooled from earlier requests are discarded. For example, if the second of
            // three requests fails with 1, the load returns 1.
            if (status != 0) {
                return new FontResult(status);
            }
            for (FontsContractCompat.FontInfo font : result.getFonts()) {
                fonts.add(font);
            }
        }
        Typeface typeface = FontsContractCompat.buildTypeface(context, null,
                fonts.toArray(new FontsContractCompat.FontInfo[0]));
        // A null typeface from buildTypeface is reported as the generic failure -3.
        if (typeface == null) {
            return new FontResult(-3);
        }
        return new FontResult(TypefaceCompat.create(context, typeface, style));
    }

    private static int statusOf(FontsContractCompat.FontFamilyResult result) {
        // A failed family result becomes -2 for a certificate mismatch and -3 for any other
        // status, so the provider's status codes are not passed on.
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        // An otherwise successful result with no fonts means not found, 1.
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != 0) {
                // The first font with a non-zero code decides the result. Positive codes pass
                // through and negative ones collapse to -3, so 3 stays 3 and -1 becomes -3.
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }
}
