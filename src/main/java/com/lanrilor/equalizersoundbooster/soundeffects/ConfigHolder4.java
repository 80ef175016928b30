/*
 * Holds one ConfigStore, created once at class load from ConfigFactory.STORE_FACTORY.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ConfigHolder4 {

    public static final ConfigStore CONFIG;
    static {
        CONFIG = new ConfigStore(ConfigFactory.STORE_FACTORY);
    }
}
