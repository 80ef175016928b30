package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The fields sent with every batch of log records (app and device values).
 */
public final class AdHolder {
    public final AdParams fields;

    public AdHolder(AdParams fields) {
        this.fields = fields;
    }
}
