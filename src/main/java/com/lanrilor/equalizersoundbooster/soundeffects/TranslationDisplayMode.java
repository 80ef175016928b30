/*
 * Two display choices: the original text or its translation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum TranslationDisplayMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
