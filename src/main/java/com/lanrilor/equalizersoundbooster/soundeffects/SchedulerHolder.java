/*
 * Holds one shared ConfigStore, built once at class load from ConfigFactory.DEFAULT.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class SchedulerHolder {
    public static final ConfigStore configStore;

    static {
        ConfigFactory configFactory = ConfigFactory.DEFAULT;
        configStore = new ConfigStore(configFactory);
    }
}
