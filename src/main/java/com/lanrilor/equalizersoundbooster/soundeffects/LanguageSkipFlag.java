/*
 * Boolean config entry: one shared INSTANCE holds its key and its default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LanguageSkipFlag extends BooleanConfig {
    /**
     * On, the first open skips the language screen, so the launcher does not force English. The
     * remote key is not in the tree; this one is made from the name. Defaults to false.
     */
    public static final LanguageSkipFlag INSTANCE = new LanguageSkipFlag("language_skip", false);

    /**
     * Passes the key and default unchanged to BooleanConfig.
     */
    public LanguageSkipFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
