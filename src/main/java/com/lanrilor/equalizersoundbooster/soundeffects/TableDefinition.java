/*
 * Builds the table name from the prefix, an underscore and the JSON name, so prefix "ads" and name
 * "events" give "ads_events", and reads the column list as a string array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.json.JSONException;

public final class TableDefinition {
    public final String tableName;
    public final String[] columns;

    public TableDefinition(AdParams json, String prefix) throws JSONException {
        StringBuilder tableNameBuilder = StringFormatter.builderOfTwo(prefix, "_");
        tableNameBuilder.append(json.getString("name"));
        this.tableName = tableNameBuilder.toString();
        // Read errors from either field reach the caller as JSONException, leaving no object
        // built.
        this.columns = JsonArrays.toStringArray(json.getArray("columns"));
    }
}
