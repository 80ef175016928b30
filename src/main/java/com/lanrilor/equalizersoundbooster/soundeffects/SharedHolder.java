/*
 * Exposes one static ConfigStore, built from ConfigFactory.DEFAULT when this class is first
 * initialized.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class SharedHolder {
    public static final ConfigStore instance = new ConfigStore(ConfigFactory.DEFAULT);
}
