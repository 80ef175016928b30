/*
 * Declares a single LongConfig constant. The constructor only passes key and default up to
 * LongConfig and adds nothing of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ExitButtonDelayParam extends LongConfig {
    /**
     * Seconds before the native splash's skip button shows, keyed "exit_button_delay"; 3 by default.
     */
    public static final ExitButtonDelayParam EXIT_BUTTON_DELAY = new ExitButtonDelayParam("exit_button_delay", 3L);

    public ExitButtonDelayParam(String key, long defaultValue) {
        super(key, defaultValue);
    }
}
