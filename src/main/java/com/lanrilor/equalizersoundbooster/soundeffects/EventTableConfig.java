/*
 * Builds an immutable description of an event table from a JSON-backed AdParams: the stream and
 * table name, a row cap, optional event and request type lists, column and index definitions, an
 * optional TTL and a query map. The constructor parses everything eagerly and lets any
 * JSONException reach the caller, so no partly built config is handed back.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public final class EventTableConfig {
    public final ArrayList columns = new ArrayList();
    public final ArrayList indexes = new ArrayList();
    public final int maxRows;
    public final String[] eventTypes;
    public final String[] requestTypes;
    public final String stream;
    public final String tableName;
    public final TtlConfig ttl;
    public final HashMap queries;

    public EventTableConfig(AdParams adParams) throws JSONException {
        this.stream = adParams.getString("stream");
        this.tableName = adParams.getString("table_name");
        this.maxRows = adParams.getIntOrDefault("max_rows", 10000);
        CallbackHolder eventTypeArray = adParams.getArrayOrNull("event_types");
        // Missing type lists become empty arrays rather than null, so callers can iterate without
        // a null check.
        this.eventTypes = eventTypeArray != null ? JsonArrays.toStringArray(eventTypeArray) : new String[0];
        CallbackHolder requestTypeArray = adParams.getArrayOrNull("request_types");
        this.requestTypes = requestTypeArray != null ? JsonArrays.toStringArray(requestTypeArray) : new String[0];
        for (AdParams adParams2 : adParams.getArray("columns").getAllItems()) {
            this.columns.add(new ColumnDefinition(adParams2));
        }
        for (AdParams adParams3 : adParams.getArray("indexes").getAllItems()) {
            // Each index definition receives the table name, so tableName must be assigned before
            // this loop runs.
            this.indexes.add(new TableDefinition(adParams3, this.tableName));
        }
        AdParams ttlParams = adParams.getObjectOrNull("ttl");
        this.ttl = ttlParams != null ? new TtlConfig(ttlParams) : null;
        this.queries = new AdParams(adParams.json.getJSONObject("queries")).toMap();
    }
}
