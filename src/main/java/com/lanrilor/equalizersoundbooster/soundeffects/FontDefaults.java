/*
 * Static defaults shared by every FontLoader: one request cache and one typeface store that each
 * loader wraps in its own queue.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.text.font.TypefaceRequestCache;

public abstract class FontDefaults {
    public static final TypefaceRequestCache defaultCache = new TypefaceRequestCache();
    public static final FontTypefaceStore defaultSettings = new FontTypefaceStore(10);
}
