/*
 * Lets one close call release three kinds of resource by switching on kind. The object is only
 * cast when close runs, so a kind that doesn't match the object fails at that point, with a
 * ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;
import java.net.HttpURLConnection;

/**
 * Wraps an open resource so it can be closed the same way: kind 0 an SQLiteDatabase, 1 an
 * HttpURLConnection, 2 an SQLiteStatement.
 */
public class WritableDatabase implements Closeable {
    public final Object database;
    public final int kind;

    public WritableDatabase(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void close() {
        switch (this.kind) {
            case 0:
                ((SQLiteDatabase) this.database).close();
                return;
            case 1:
                ((HttpURLConnection) this.database).disconnect();
                return;
            // Any kind other than 0 or 1 is treated as a statement.
            default:
                ((SQLiteStatement) this.database).close();
        }
    }
}
