/*
 * Turns in-memory table rows into an AdParams tree. The tree holds a version entry and, for each
 * key of rowsByTable, an object that maps each TableRow's name to an array of comma-separated
 * lines, one per stored ContentValues row. The row's schema decides column order and which values
 * are quoted.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DatabaseSnapshot {
    /**
     * Keyed by String with ArrayList of TableRow values, the types toJsonObject casts to. Its
     * iteration order is not defined, so the output's key order can vary.
     */
    public final ConcurrentHashMap rowsByTable = new ConcurrentHashMap();
    public final int version;

    public DatabaseSnapshot(int version) {
        this.version = version;
    }

    public final AdParams toJsonObject() {
        AdParams snapshot = new AdParams();
        CoroutineLauncher.putInt(this.version, snapshot, "version");
        for (Map.Entry entry : (Set<Map.Entry>) this.rowsByTable.entrySet()) {
            AdParams tables = new AdParams();
            ArrayList tableRows = (ArrayList) entry.getValue();
            int size = tableRows.size();
            int index = 0;
            while (index < size) {
                Object item = tableRows.get(index);
                index++;
                TableRow row = (TableRow) item;
                CallbackHolder csv = new CallbackHolder(16);
                BillingDataHolder schema = row.schema;
                Character separator = ',';
                ArrayList lines = new ArrayList();
                int rowIndex = 0;
                while (true) {
                    // schema.target holds the ContentValues rows and schema.payload the column
                    // descriptors, both read in list order.
                    ArrayList rows = (ArrayList) schema.target;
                    if (rowIndex >= rows.size()) {
                        break;
                    }
                    String line;
                    if (rowIndex >= 0 && rowIndex < rows.size()) {
                        ContentValues values = (ContentValues) rows.get(rowIndex);
                        StringBuilder builder = new StringBuilder();
                        int column = 0;
                        while (true) {
                            ArrayList columns = (ArrayList) schema.payload;
                            if (column >= columns.size()) {
                                break;
                            }
                            // Columns of type 3 are written in quotes
                            if ((column >= 0 && column < columns.size() ? ((StatusInfo) columns.get(column)).count : -1) == 3) {
                                builder.append("\"");
                                // A missing value is appended as the text null, inside quotes or
                                // not.
                                builder.append(values.get(schema.getNameAt(column)));
                                builder.append("\"");
                            } else {
                                builder.append(values.getAsString(schema.getNameAt(column)));
                            }
                            // No separator follows the last column.
                            builder.append(column == columns.size() - 1 ? "" : (Object) separator);
                            column++;
                        }
                        line = builder.toString();
                    } else {
                        line = null;
                    }
                    lines.add(line);
                    rowIndex++;
                }
                int lineCount = lines.size();
                int lineIndex = 0;
                while (lineIndex < lineCount) {
                    Object lineItem = lines.get(lineIndex);
                    lineIndex++;
                    csv.addString((String) lineItem);
                }
                CoroutineLauncher.putArray(tables, row.name, csv);
            }
            CoroutineLauncher.putObject(snapshot, (String) entry.getKey(), tables);
        }
        return snapshot;
    }
}
