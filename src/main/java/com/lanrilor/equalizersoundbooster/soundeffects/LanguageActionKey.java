/*
 * Declares one shared BooleanConfig instance under a fixed key with default true; the public
 * constructor also allows other keys and defaults.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Remote flag "show_language_inter", on by default: an interstitial may show when the template-4
 * language screen moves on.
 */
public final class LanguageActionKey extends BooleanConfig {
    public static final LanguageActionKey KEY = new LanguageActionKey("show_language_inter", true);

    public LanguageActionKey(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
