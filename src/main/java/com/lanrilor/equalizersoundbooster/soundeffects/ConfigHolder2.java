/*
 * Holds one shared ConfigStore, built from ConfigFactory.FACTORY when the class loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ConfigHolder2 {
    public static final ConfigStore CONFIG = new ConfigStore(ConfigFactory.FACTORY);
}
