/*
 * Answers typed lookups on an AdMessage by dereferencing message.params anew on every call and
 * delegating to its lenient getters.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A message's params read leniently (AdMessage.data): a missing or mistyped key reads as 0, "" or
 * false. It reads the message's params at each call, so it follows a message whose params are
 * replaced.
 */
public final class JsonPayload {
    /**
     * Held by reference and never copied; params must be non-null whenever a getter runs, or Java
     * throws NullPointerException.
     */
    public final AdMessage message;

    public JsonPayload(AdMessage message) {
        this.message = message;
    }

    public int getInt(String key) {
        return this.message.params.getIntOrZero(key);
    }

    public String getString(String key) {
        return this.message.params.getStringOrEmpty(key);
    }

    public boolean getBoolean(String key) {
        return this.message.params.getBoolean(key);
    }
}
