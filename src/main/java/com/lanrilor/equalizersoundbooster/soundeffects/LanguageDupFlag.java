/*
 * Single shared BooleanConfig keyed "enable_language_dup" and given the value true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LanguageDupFlag extends BooleanConfig {
    public static final LanguageDupFlag instance = new LanguageDupFlag("enable_language_dup", true);

    public LanguageDupFlag(String str, boolean z) {
        super(str, z);
    }
}
