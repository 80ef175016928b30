/*
 * Reacts to SQLite reporting a corrupted database by deleting its files. It first looks up the
 * WritableDatabase that wraps the reported SQLiteDatabase in the connections array. If the
 * database is already closed, it deletes only that file. If the database is open, it closes the
 * connection and deletes every attached database file.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final SizeLimitedCache cache;
    public final WritableDatabase[] connections;

    public CorruptionHandler(SizeLimitedCache sizeLimitedCache, WritableDatabase[] writableDatabaseArr) {
        this.cache = sizeLimitedCache;
        this.connections = writableDatabaseArr;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        WritableDatabase connection = DatabaseHelper.findConnection(this.connections, sqLiteDatabase);
        this.cache.getClass();
        ((SQLiteDatabase) connection.database).getPath();
        SQLiteDatabase database = (SQLiteDatabase) connection.database;
        // An already closed database needs no close call, and its own path is the only file
        // removed.
        if (!database.isOpen()) {
            SizeLimitedCache.deleteFile(database.getPath());
            return;
        }
        // Stays null if listing the attachments fails, which makes the finally block fall back to
        // the main database path.
        List<Pair<String, String>> attachedDbs = null;
        try {
            try {
                attachedDbs = database.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                // keeps the IOException handler valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                connection.close();
            } catch (IOException ignored) {
            }
        } finally {
            if (attachedDbs != null) {
                for (Pair<String, String> pair : attachedDbs) {
                    SizeLimitedCache.deleteFile(pair.second);
                }
            } else {
                SizeLimitedCache.deleteFile(database.getPath());
            }
        }
    }
}
