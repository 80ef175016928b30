/*
 * Carries state for whichever role its caller picks, and turns a batch of buffered log records
 * into one JSON text. append is synchronized, so records can be added from any thread. serialize
 * is handed a holder and a list of records, and the order of that list becomes the order of the
 * "logs" array. The methods here never touch queue, preferences, key or separator.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder whose fields serve the role its caller picks: a log writer (source, pendingEvents,
 * adHolder, output), a plain item list (items), or a queue of strings that TaskRunner kind 10
 * saves to preferences under key, each entry followed by separator.
 */
public final class WaterDropSettingBinding {
    public Object source;
    public final Object pendingEvents = new ArrayList();
    public Object adHolder;
    public Object output;
    public final Object items = new ArrayList();
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;

    /**
     * Records wait in pendingEvents until TimedOffRunnable kind 19 writes the batch to output.
     */
    public synchronized void append(LogEntry entry) {
        ((ArrayList) this.pendingEvents).add(entry);
    }

    /**
     * One JSON object: the holder's fields plus "logs", an array of {level, message, timestamp,
     * source} in the order the records were appended.
     */
    public String serialize(AdHolder holder, ArrayList entries) throws IOException, JSONException {
        // The holder's fields are copied by parsing their string form into a new object, so adding
        // "logs" below leaves holder.fields unchanged. A null holder gives a batch that holds only
        // "logs".
        JSONObject batch = holder != null ? new JSONObject(holder.fields.toString()) : new JSONObject();
        JSONArray logs = new JSONArray();
        for (Object item : entries) {
            LogEntry entry = (LogEntry) item;
            JSONObject record = new JSONObject();
            record.put("level", entry.level);
            record.put("message", entry.message);
            // A record without a date gets timestamp 0 instead of being dropped or failing.
            record.put("timestamp", entry.date != null ? entry.date.getTime() : 0L);
            // When a record has no source, the "source" key is left out entirely rather than
            // written as null.
            if (entry.source != null) {
                record.put("source", entry.source.name);
            }
            logs.put(record);
        }
        // put replaces any "logs" key that the holder's fields already had.
        batch.put("logs", logs);
        return batch.toString();
    }
}
