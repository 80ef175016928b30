/*
 * String config entry keyed "ai_library_config", with one shared static DEFAULT instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AiLibraryConfig extends StringConfig {
    public static final AiLibraryConfig DEFAULT = new AiLibraryConfig("ai_library_config", "");

    public AiLibraryConfig(String key, String defaultValue) {
        super(key);
    }
}
