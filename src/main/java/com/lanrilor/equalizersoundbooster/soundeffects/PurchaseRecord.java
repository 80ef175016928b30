/*
 * Holds one fetched remote-config record as four final fields, each set once by the constructor.
 * The JSON parts are stored by reference as passed and are not checked, so a change made to them
 * through another holder shows up here as well.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One remote-config record: its key (when it was fetched), the parameter values, the rollout
 * entries and the template version. Two records with the same key hold the same config.
 */
public final class PurchaseRecord {
    public final String key;
    public final JSONObject configs;
    public final JSONArray entries;
    public final long templateVersion;

    public PurchaseRecord(String key, JSONObject configs, JSONArray entries, long templateVersion) {
        this.key = key;
        this.configs = configs;
        this.entries = entries;
        this.templateVersion = templateVersion;
    }
}
