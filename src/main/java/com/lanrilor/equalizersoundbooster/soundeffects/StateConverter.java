/*
 * Builds one RegistryKey for each pair of a rollout entry and one of its affected parameter keys,
 * and collects them in a set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a remote-config record into the rollout assignments the crash reporter keeps: one per
 * rollout entry and affected parameter, with that parameter's value in the record.
 */
public final class StateConverter {
    public RolloutsState convert(PurchaseRecord record) throws EffectBaseException {
        // Because this is a HashSet, assignments that are equal under RegistryKey's own equality
        // are kept only once.
        Set<RegistryKey> assignments = new HashSet<>();
        try {
            for (int i = 0; i < record.entries.length(); i++) {
                JSONObject entry = record.entries.getJSONObject(i);
                // An entry without this array, or without rolloutId or variantId, throws
                // JSONException.
                JSONArray keys = entry.getJSONArray("affectedParameterKeys");
                for (int j = 0; j < keys.length(); j++) {
                    String key = keys.getString(j);
                    // A parameter that is missing from configs gets "" as its value. For example,
                    // one entry with keys a and b gives two assignments that share the rollout and
                    // variant ids.
                    assignments.add(new RegistryKey(entry.getString("rolloutId"), key, record.configs.optString(key, ""), entry.getString("variantId"), record.templateVersion));
                }
            }
        } catch (org.json.JSONException e) {
            // One bad entry fails the whole conversion; assignments built so far are dropped.
            throw new EffectBaseException("Exception parsing rollouts metadata to create RolloutsState.", e);
        }
        return new RolloutsState(assignments);
    }
}
