/*
 * Interface whose only constant exposes the SettingsHolder singleton.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface SettingsProvider {
    SettingsHolder settings = SettingsHolder.INSTANCE;
}
