/*
 * Wraps a compiled SQLiteStatement as a WritableDatabase and runs it as an update or delete.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends WritableDatabase {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement, 2);
        this.statement = statement;
    }

    public final void executeUpdate() {
        // The affected-row count returned by executeUpdateDelete is discarded.
        this.statement.executeUpdateDelete();
    }
}
