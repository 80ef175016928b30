/*
 * Resolves typefaces: getFont applies the settings weight adjustment and builds a FontRequest, and
 * loadFont returns a valid cached result or loads a new one and caches it. The cache lock is held
 * only for lookup, removal and insertion, never while loading, so two threads may load the same
 * request at once and the first valid result stored is kept.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.facebook.login.OooOo0o;
import kotlin.Unit;

public final class FontLoader implements FontLoaderApi {

    public final FontHttpClient fetcher;
    public final FontSettings settings;
    public final SizeLimitedCache cache;
    public final FontRequestQueue requestQueue;
    public final ResultHandler dispatcher;
    public final FontLoadAction loadAction;

    public FontLoader(FontHttpClient fetcher, FontSettings settings) {
        // The cache and typeface store come from FontDefaults and are shared by all loaders, while
        // the request queue and dispatcher are created per instance.
        SizeLimitedCache cache = FontDefaults.defaultCache;
        FontRequestQueue requestQueue = new FontRequestQueue(FontDefaults.defaultSettings);
        ResultHandler dispatcher = new ResultHandler(0);
        this.fetcher = fetcher;
        this.settings = settings;
        this.cache = cache;
        this.requestQueue = requestQueue;
        this.dispatcher = dispatcher;
        this.loadAction = new FontLoadAction(this, 9);
    }

    public final Flagged loadFont(FontRequest fontRequest) {
        SizeLimitedCache cache = this.cache;
        OooOo0o changeSet = new OooOo0o(12, this, fontRequest);
        synchronized (((FeatureExtractor) cache.lock)) {
            Flagged cachedTypeface = (Flagged) ((FontLruCache) cache.map).get(fontRequest);
            if (cachedTypeface != null) {
                // A valid hit returns at once; an invalid entry is removed so the request is
                // loaded again below.
                if (cachedTypeface.isValid()) {
                    return cachedTypeface;
                }
                Flagged typefaceRef = (Flagged) ((FontLruCache) cache.map).remove(fontRequest);
            }
        }
        Flagged computedValue;
        // Loading runs outside the lock; any Exception it throws is rethrown as
        // IllegalStateException with the original as cause.
        try {
            computedValue = (Flagged) changeSet.invoke(new OooOo0o(21, cache, fontRequest));
        } catch (Exception ex) {
            throw new IllegalStateException("Could not load font", ex);
        }
        synchronized (((FeatureExtractor) cache.lock)) {
            // Only stored if no other thread cached this request meanwhile and the result is
            // valid, so an invalid result reaches this caller but is never cached.
            if (((FontLruCache) cache.map).get(fontRequest) == null && computedValue.isValid()) {
                ((FontLruCache) cache.map).put(fontRequest, computedValue);
            }
            Unit unit = Unit.INSTANCE;
        }
        return computedValue;
    }

    public final Flagged getFont(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontSettings settings = this.settings;
        // getClass throws NullPointerException here if settings is null.
        settings.getClass();
        int m = settings.weightAdjust;
        // Both 0 and Integer.MAX_VALUE leave the weight unchanged; otherwise the adjustment is
        // added and clamped to 1..1000, e.g. 400 with +300 gives 700, and 900 with +300 gives
        // 1000.
        if (m != 0 && m != Integer.MAX_VALUE) {
            fontWeight = new FontWeight(kotlin.ranges.RangesKt.coerceIn(fontWeight.value + m, 1, 1000));
        }
        // getClass throws NullPointerException if fetcher is null, before any request is built.
        fetcher.getClass();
        FontRequest fontRequest = new FontRequest(fontFamily, fontWeight, fontStyle, fontSynthesis, null);
        return loadFont(fontRequest);
    }
}
