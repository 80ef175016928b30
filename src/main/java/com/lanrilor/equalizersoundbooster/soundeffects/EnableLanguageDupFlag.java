/*
 * Holds one shared BooleanConfig instance, built with the key "enable_language_dup" and the value
 * true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EnableLanguageDupFlag extends BooleanConfig {
    public static final EnableLanguageDupFlag ENABLE_LANGUAGE_DUP = new EnableLanguageDupFlag("enable_language_dup", true);

    public EnableLanguageDupFlag(String str, boolean z) {
        super(str, z);
    }
}
